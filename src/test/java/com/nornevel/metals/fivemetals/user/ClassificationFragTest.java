/*
 * Tests the category tab, the second child of the main screen's bottom bar. A left list of top
 * categories drives a right grid of sub-categories. The test checks the first category's grid,
 * switching with the matching text colours, that a grid cell opens the product list for its
 * sub-category, and that a pull on the grid returns to the first category.
 */
package com.nornevel.metals.fivemetals.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.ListTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.ProductListCateAct;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import org.junit.Test;

import java.util.Arrays;

public class ClassificationFragTest extends ListTest {

    @Test
    public void leftRowSwapsGridAndCellOpensItsProducts() {
        login("1");
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_layout_bottom)).getChildAt(1).performClick();
        View cate = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView left = cate.findViewById(R.id.recycler_l);
        waitFor(() -> cate.findViewById(R.id.recycler_r) instanceof MultiRecycleView); // not the loading view
        MultiRecycleView refresh = cate.findViewById(R.id.recycler_r);
        RecyclerView grid = list(refresh);
        // Four top categories load on the left. The grid starts with the first one's three
        // sub-categories.
        waitFor(() -> count(left) == 4);
        assertEquals(Arrays.asList("手动工具", "电动工具", "五金配件", "测量工具"), texts(left, R.id.item_name));
        assertEquals(Arrays.asList("扳手", "螺丝刀", "钳子"), texts(grid, R.id.item_name));

        // Clicking left row 1 swaps the grid to that category's two sub-categories. The picked row
        // turns tab_red and the others turn text_gray.
        item(left, 1).performClick();
        assertEquals(Arrays.asList("电钻", "角磨机"), texts(grid, R.id.item_name));
        int red = main.getResources().getColor(R.color.tab_red);
        assertEquals(red, ((TextView) item(left, 1)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.text_gray), ((TextView) item(left, 0)).getCurrentTextColor());

        item(grid, 1).performClick();
        Intent products = nextStarted();
        assertEquals(ProductListCateAct.class.getName(), products.getComponent().getClassName());
        // Grid cell 1 sends "cateChildId" "22" with type 0, the sub-category form of
        // ProductListCateAct.
        assertEquals("22", products.getStringExtra("cateChildId"));
        assertEquals(0, products.getIntExtra("type", -1));

        // A pull on the grid reloads three sub-categories and turns left row 0 red again, so a
        // refresh returns to the first category.
        pull(refresh);
        waitFor(() -> count(grid) == 3);
        assertEquals(red, ((TextView) item(left, 0)).getCurrentTextColor());
    }
}
