package com.fenletra.aimoquan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.TestServer.Answer;
import com.fenletra.aimoquan.chat.entity.ChatMessage;
import com.fenletra.aimoquan.chat.service.ChatService;
import com.fenletra.aimoquan.chat.service.FriendshipService;
import com.fenletra.aimoquan.home.entity.UserlistInfo;
import com.fenletra.aimoquan.home.params.UserlistReqParam;
import com.fenletra.aimoquan.home.service.HomeService;
import com.fenletra.aimoquan.personal.model.PersonalInfo;
import com.fenletra.aimoquan.personal.service.UserService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public final TestServer server = new TestServer();

    public static List<UserlistInfo> userList(String tab, int page, String latitude, String longitude) {
        UserlistReqParam param = new UserlistReqParam();
        param.tab = tab;
        param.page = page;
        param.latitude = latitude;
        param.longitude = longitude;
        Answer<UserlistReqParam> answer = new Answer<>();
        new HomeService().getUserList(param, answer);
        return answer.await().data.dataList;
    }

    public static boolean listed(String tab, String userid) {
        for (UserlistInfo user : userList(tab, 1, null, null)) {
            if (user.userid.equals(userid)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void recommendsEveryoneElseNearestFirst() {
        List<UserlistInfo> users = userList("recomm", 1, null, null);
        assertEquals(12, users.size());
        for (UserlistInfo user : users) {
            assertFalse(user.userid.equals("10000"));
            assertTrue(user.headpho.startsWith("http://127.0.0.1:"));
            assertFalse(user.nickname.isEmpty() || user.gender.isEmpty() || user.age.isEmpty());
        }
        assertTrue(userList("recomm", 2, null, null).isEmpty());
        // Nanjing: 吴俊杰 lives there, then Hangzhou and Shanghai are next.
        List<UserlistInfo> near = userList("recomm", 1, "32.06", "118.79");
        assertEquals("10008", near.get(0).userid);
        assertEquals("10003", near.get(1).userid);
    }

    @Test
    public void memoNameFailsForUnknownUserAndEmptyMemoShowsNickname() {
        Answer<String> unknown = new Answer<>();
        new FriendshipService().setUserMemoName("99999", "x", unknown);
        assertEquals(1001, unknown.await().code);
        assertEquals("用户不存在", unknown.message);

        Answer<String> set = new Answer<>();
        new FriendshipService().setUserMemoName("10001", " 小苏 ", set);
        assertEquals("小苏", set.await().data);
        Answer<PersonalInfo> info = new Answer<>();
        UserService.getInstance().getOtherUserInfo("10001", info);
        assertEquals("小苏", info.await().data.nickname);

        Answer<String> cleared = new Answer<>();
        new FriendshipService().setUserMemoName("10001", "", cleared);
        assertEquals("苏雨晴", cleared.await().data);
    }

    @Test
    public void followTogglesAndTheFollowTabFollows() {
        assertFalse(listed("follow", "10002"));
        Answer<Boolean> first = new Answer<>();
        new FriendshipService().follow("10002", first);
        assertTrue(first.await().data);
        assertTrue(listed("follow", "10002"));
        Answer<Boolean> second = new Answer<>();
        new FriendshipService().follow("10002", second);
        assertFalse(second.await().data);
        assertFalse(listed("follow", "10002"));
    }

    @Test
    public void sentMessagePutsItsUserFirstInSessions() {
        Answer<ChatMessage> sent = new Answer<>();
        new ChatService().sendMessage("10012", ChatService.TYPE_TEXT, "你好", sent);
        assertNotNull(sent.await().data);
        UserlistInfo first = userList("session", 1, null, null).get(0);
        assertEquals("10012", first.userid);
        assertEquals("你好", first.memotext);
    }

    @Test
    public void stoppedServerGivesNegativeCode() {
        server.after();
        Answer<PersonalInfo> info = new Answer<>();
        UserService.getInstance().getUserinfoByself(new PersonalInfo(), info);
        assertTrue(info.await().code < 0);
    }
}
