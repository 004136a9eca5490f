/*
 * Shows one page of home categories in a grid and, when a cell is tapped, opens the product list
 * for that category. The list travels in the fragment arguments, so it is restored along with
 * them. The grid position is used to index that same list.
 */
package com.nornevel.metals.fivemetals.user.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.ProductListCateAct;
import com.nornevel.metals.fivemetals.model.HomeModel;
import com.nornevel.metals.fivemetals.user.adapter.MachineClassAdapter;
import com.nornevel.metals.fivemetals.widget.widget.AutoGridView;

import java.io.Serializable;
import java.util.List;

public class CatePageFragment extends Fragment {
    public static final String ID = "ID";
    private List<HomeModel.CateBean> cateModels;

    public static CatePageFragment newInstance( List<HomeModel.CateBean> list) {
        Bundle args = new Bundle();
        // The cast requires the caller's list to be serializable, such as an ArrayList; any other
        // List type fails here with a ClassCastException.
        args.putSerializable(ID, (Serializable) list);
        CatePageFragment fragment = new CatePageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must have been set through newInstance; otherwise getArguments returns
        // null and this line fails.
        cateModels = (List<HomeModel.CateBean>) getArguments().getSerializable(ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.item_guild, container, false);
        AutoGridView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(new MachineClassAdapter(getContext(), cateModels));
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProductListCateAct.class);
                // The tapped position is looked up in cateModels, the same list handed to the
                // adapter, and type 1 is sent along with the category id.
                intent.putExtra("cateId", cateModels.get(position).getId());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
