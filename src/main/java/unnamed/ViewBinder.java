/*
 * DataBinderMapper that passes binding lookups to the abstract bindView and bindViews, keyed by
 * layout id. It resolves no layout tags and no BR ids. Its dependency list comes from getViews,
 * which is empty unless overridden.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class ViewBinder extends DataBinderMapper {
    public abstract BaseViewHolder2 bindView(int i, View view);

    public abstract BaseViewHolder2 bindViews(int i, View[] view);

    public List getViews() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return bindView(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return bindViews(layoutId, views);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return getViews();
    }
}
