/*
 * Empty class carrying only the data-binding build-info marker annotation.
 */
package torsatia.bjkyzh.combo;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
