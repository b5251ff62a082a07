package com.tellerel.core

import androidx.databinding.DataBinderMapper

/**
 * core 的布局不在本模块中，因此不声明任何绑定
 */
class DataBinderMapperImpl : DataBinderMapper()
