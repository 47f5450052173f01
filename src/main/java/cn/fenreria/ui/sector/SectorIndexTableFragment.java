/*
 * A sector index fragment that adds no views of its own: its scaffold hook only calls through to
 * SmartFragment, and it declares an IndexApi field.
 */
package cn.fenreria.ui.sector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.http.api.IndexApi;

public class SectorIndexTableFragment extends SmartFragment {

    IndexApi indexApi ;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);

    }
}
