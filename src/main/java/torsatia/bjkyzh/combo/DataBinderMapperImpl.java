package torsatia.bjkyzh.combo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no layouts itself; bindings are resolved by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing is ever added, so every lookup returns 0 and no tag check below fires.
     */
    private static final SparseIntArray tagRequiredLayouts;

    /**
     * Returns the mappers of the modules this one depends on.
     *
     * @return The list of dependent mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tellerel.core.DataBinderMapperImpl());
        return result;
    }

    static {
        tagRequiredLayouts = new SparseIntArray(0);
    }

    /**
     * LayoutId Lookup: Finds the layout associated with tag.
     *
     * @return layout id associated with the tag. 0 if it has not found.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so any non-null tag also yields 0.
        Integer layoutId = LayoutIds.layoutIds.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    /**
     * Converts a BR id to its name.
     *
     * @param id The id that maps to the variable name in the Binding Classes
     * @return variable name associated with the id, or null if there is none.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Returns null for ids outside 0 to 2, such as 3.
        return IdNames.idNames.get(id);
    }

    private static class IdNames {
        /**
         * Keys must match the constants in BindingIds: 0 "_all", 1 "data", 2 "vm".
         */
        static final SparseArray<String> idNames = new SparseArray<String>(3);

        static {
            idNames.put(0, "_all");
            idNames.put(1, "data");
            idNames.put(2, "vm");
        }
    }

    /**
     * Checks that the view has a tag if its layout requires one.
     *
     * @param component Data binding component.
     * @param view View that goes through the binding process.
     * @param layoutId layout id.
     * @return Always null, as this module has no bindings of its own.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get yields 0 for absent ids, which the check below treats as no tag
        // required.
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Checks that the first view has a tag if its layout requires one.
     *
     * @param component Data binding component.
     * @param views Views that go through the binding process.
     * @param layoutId layout id.
     * @return Always null, as this module has no bindings of its own.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Guards the views[0] access below; an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
