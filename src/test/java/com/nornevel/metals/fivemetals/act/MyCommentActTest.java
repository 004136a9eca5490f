/*
 * Checks that the comments screen leaves its loading state once the server answers and shows no
 * rows for user 1.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.user.MineFragTest.rows;

import com.nornevel.metals.fivemetals.AppTest;

import org.junit.Test;

public class MyCommentActTest extends AppTest {

    @Test
    public void theAnswerEndsTheLoadingAndShowsNoRows() {
        login("1");
        rows(start(MyCommentAct.class), 0);
    }
}
