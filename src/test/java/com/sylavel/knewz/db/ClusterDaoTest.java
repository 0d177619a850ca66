/*
 * Checks that the rotating index DAO keeps one row per cluster id, so a later insert replaces that
 * cluster's row, and that delete empties the table.
 */
package com.sylavel.knewz.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.sylavel.knewz.db.rotating.ClusterDao;
import com.sylavel.knewz.db.rotating.SingleRotatingIndex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClusterDaoTest {
    @Test
    public void rotationIndexIsReplacedPerClusterAndCleared() {
        // Room refuses queries on the main thread unless allowMainThreadQueries is set, and this
        // test runs them there.
        HeadlinezDataBase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HeadlinezDataBase.class, "headlinez-test")
                .allowMainThreadQueries().build();
        ClusterDao dao = db.clusterDao();

        dao.insert(Arrays.asList(new SingleRotatingIndex("a", 0, 2), new SingleRotatingIndex("b", 1, 1)));
        // Cluster "a" is inserted again with 1 in place of 0, so afterwards the table holds two
        // rows and a's index is 1.
        dao.insert(Collections.singletonList(new SingleRotatingIndex("a", 1, 2)));
        List<SingleRotatingIndex> all = dao.getAll();
        assertEquals(2, all.size());
        // The row for "a" is picked by its id, so the check does not depend on the order getAll
        // returns.
        assertEquals(1, all.get(all.get(0).getClusterId().equals("a") ? 0 : 1).getIndex());

        dao.delete();
        assertEquals(0, dao.getAll().size());
        db.close();
    }
}
