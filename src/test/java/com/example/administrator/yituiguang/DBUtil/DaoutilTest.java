/*
 * Runs Daoutil's insert, query and delete calls under Robolectric for ad classes, users and
 * templates, each through its own static manager. The tests check that inserting a row whose key
 * already exists replaces that row instead of adding a second one, that templates are looked up by
 * their type passed as a string, and that deleteById and deleteAll remove exactly what they name.
 */
package com.example.administrator.yituiguang.DBUtil;

import com.example.administrator.yituiguang.entity.AdClass;
import com.example.administrator.yituiguang.entity.AdTemplate;
import com.example.administrator.yituiguang.entity.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Daoutil on the database that the manifest's MyApplication opens. */
@RunWith(RobolectricTestRunner.class)
public class DaoutilTest {

    /**
     * Only id and tel are set; every other field is null and the final int is 0, because the tests
     * compare nothing else.
     */
    private static Users user(String id, String tel) {
        return new Users(id, tel, null, null, null, null, null, null, null, null, 0);
    }

    @Test
    public void insertReplacesTheRowWithTheSameKey() {
        // ImgSelectHandler stores the class list, "全部" with id "", again on every reply.
        Daoutil classes = Daoutil.getadClassManager();
        classes.insertMultObject(Arrays.asList(new AdClass("全部", ""), new AdClass("节日", "1")));
        classes.insertMultObject(Arrays.asList(new AdClass("全部", ""), new AdClass("节庆", "1")));
        List<AdClass> all = classes.QueryAll(AdClass.class);
        assertEquals(2, all.size());
        // The test does not assume a query order: it picks whichever row has id "1" and checks
        // that the second insert's name replaced the first one's.
        assertEquals("节庆", all.get(all.get(0).getId().equals("1") ? 0 : 1).getC_name());
        // RegisterHandler inserts the user without deleting first.
        Daoutil users = Daoutil.getUserInstance();
        users.insertObject(user("7", "13800000000"));
        users.insertObject(user("7", "13900000000"));
        // Two inserts with the same id "7" leave one row that holds the later phone number.
        assertEquals("13900000000", users.QueryAll(Users.class).get(0).getTel());
        assertEquals(1, users.QueryAll(Users.class).size());
    }

    @Test
    public void templatesAreFoundByTypeAndAllDeleted() {
        Daoutil templates = Daoutil.getadTemplateManager();
        // The asserts below pair the last constructor argument with the type that getAdtByType
        // matches: "a" is made with 0, and "b" and "c" with 1.
        templates.insertObject(new AdTemplate("a", "temporary", null, "[]", "[]", null, null, 0));
        templates.insertMultObject(Arrays.asList(new AdTemplate("b", "mine", null, "[]", "[]", null, null, 1),
                new AdTemplate("c", "other", null, "[]", "[]", null, null, 1)));
        List<AdTemplate> draft = templates.getAdtByType("0");
        assertEquals(1, draft.size());
        assertEquals("a", draft.get(0).getId());
        assertEquals(2, templates.getAdtByType("1").size());
        // One deleteAll call empties both types.
        templates.deleteAll(AdTemplate.class);
        assertTrue(templates.getAdtByType("0").isEmpty());
        assertTrue(templates.getAdtByType("1").isEmpty());
    }

    @Test
    public void deleteByIdRemovesOnlyThatUser() {
        Daoutil users = Daoutil.getUserInstance();
        users.insertMultObject(Arrays.asList(user("1", "13800000001"), user("2", "13800000002")));
        // Of ids "1" and "2", only "1" may disappear.
        users.deleteById("1");
        List<Users> left = users.QueryAll(Users.class);
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getId());
    }
}
