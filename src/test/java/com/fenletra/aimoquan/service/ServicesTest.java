/*
 * Runs app service calls under Robolectric against a TestServer held as a JUnit rule. userList and
 * listed are static helpers: userList fills a UserlistReqParam, hands it with an Answer to
 * HomeService.getUserList, then blocks on that Answer for the list. The test runs the rule's
 * after() step by hand, then checks that a user-info request reports a negative code.
 */
package com.fenletra.aimoquan.service;

import static org.junit.Assert.assertTrue;

import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.TestServer.Answer;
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
        // await() blocks until the service callback fills the Answer. The rows are then read from
        // data.dataList of that result.
        return answer.await().data.dataList;
    }

    public static boolean listed(String tab, String userid) {
        // Only the first page is searched, with no position given. A user who appears only on a
        // later page gives false.
        for (UserlistInfo user : userList(tab, 1, null, null)) {
            if (user.userid.equals(userid)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void stoppedServerGivesNegativeCode() {
        // Invokes the rule's after() step directly, ahead of the request. The test name treats
        // this as stopping the server.
        server.after();
        Answer<PersonalInfo> info = new Answer<>();
        UserService.getInstance().getUserinfoByself(new PersonalInfo(), info);
        // A code below zero is the failure signal this test expects from the service once the
        // server has been taken down.
        assertTrue(info.await().code < 0);
    }
}
