package com.gartezo.communityProperty.httpUtils;

import android.widget.TextView;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.model.MineOwnerEntity;
import com.gartezo.communityProperty.ui.utils.DateUtils;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.utils.MyCountTimer;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on: answers turned into codes, the server setting, the answer readers. */
public class NetworkImplTest extends AppTest {

    /**
     * Written only by the callback below; answered is the flag send waits on, so each request's
     * results replace the previous ones.
     */
    private int code;
    private JSONObject json;
    private Object data;
    private boolean answered;

    /**
     * getNetwork is left empty because the tests only look at what parseJson receives.
     */
    private final NetworkImpl network = new NetworkImpl(RuntimeEnvironment.getApplication(), new NetworkCallback() {
        @Override
        public void getNetwork(String url, String jsonResult) {
        }

        @Override
        public void parseJson(int c, JSONObject j, String tag, int pos, Object d) {
            code = c;
            json = j;
            data = d;
            answered = true;
        }
    });

    /**
     * A null params selects GET and any params select POST; the url doubles as the tag, and "mine"
     * is passed as data, which a successful answer hands back unchanged.
     */
    private void send(String url, RequestParams params) {
        answered = false;
        network.loadData(url, params, url, -1, "mine", params == null ? NetworkImpl.Request.Get : NetworkImpl.Request.Post);
        waitFor(() -> answered);
    }

    /**
     * startServer only starts a server when none exists, then resets the setting, so a cleared or
     * closed-port setting from one test cannot leak into the next.
     */
    @After
    public void pointAtTheStandIn() throws Exception {
        startServer();
    }

    @Test
    public void theSettingSendsTheServerHostElsewhereAndLeavesOthers() {
        String base = "http://127.0.0.1:" + server.port();
        assertEquals(base + "/sso/v2/sms/requestCode?a=1", NetworkImpl.serverUrl(ReqUrl.HOST_REQUEST_SMS + "?a=1"));
        assertEquals(base + "/communityapp/api/payment", NetworkImpl.serverUrl(ReqUrl.HOST_API_PAY));
        assertEquals(ReqUrl.BDTT_URL, NetworkImpl.serverUrl(ReqUrl.BDTT_URL));
        System.clearProperty(NetworkImpl.SERVER_SETTING);
        assertEquals(ReqUrl.home, NetworkImpl.serverUrl(ReqUrl.home));
    }

    @Test
    public void answersBecomeCodes() throws Exception {
        RequestParams login = new RequestParams();
        login.put("username", "13700000003");
        login.put("password", "ff10fdea2678f67c772fb684b8bf5ee4");
        send(ReqUrl.Login, login);
        assertEquals(0, code);
        assertEquals("mine", data);

        send(ReqUrl.proprietor_listByApp + "?currentPage=1&maxResults=1", null);
        assertEquals(0, code);
        assertEquals(1, JsonUtil.parseArray(json, MineOwnerEntity.class).size());

        // The same params are reused with only the password replaced.
        login.put("password", "0");
        send(ReqUrl.Login, login);
        assertTrue(code != 0 && code != 9 && code != -1);
        assertEquals("账号或密码错误", JsonUtil.getErrorMsg(json));
        assertNull(JsonUtil.parseObject(json, MineOwnerEntity.class));

        RequestParams card = new RequestParams();
        card.put("code", "2007");
        card.put("sysdate", "none");
        send(ReqUrl.HOST_API_PAY, card);
        // For code 9 the callback's data is the answer's respdesc text rather than the "mine"
        // passed in.
        assertEquals(9, code);
        assertEquals(json.getString("respdesc"), data);
    }

    @Test
    public void anUnreachableServerGivesTheNoNetworkAnswer() throws Exception {
        int closed;
        // Binding port 0 and closing the socket yields a port that nothing listens on when the
        // request is sent.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(NetworkImpl.SERVER_SETTING, "http://127.0.0.1:" + closed);
        send(ReqUrl.home, null);
        assertEquals(-1, code);
        assertEquals("网络请求失败", JsonUtil.getErrorMsg(json));
    }

    @Test
    public void availableBalanceIsTheFirstAmountLessTheSecond() {
        // The result keeps the inputs' scale: 2680.00 - 80.00 gives "2600.00", and 1 - 1.5 gives
        // "-0.5".
        assertEquals("2600.00", DateUtils.subAll("2680.00", "80.00"));
        assertEquals("-0.5", DateUtils.subAll("1", "1.5"));
    }

    @Test
    public void smsButtonCountsDownAndComesBack() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        new MyCountTimer(button, "发送验证码").start();
        // After 1 second the button is disabled and reads 59秒后重发; 60 seconds later it is enabled
        // again with its original text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(button.isEnabled());
        assertEquals("59秒后重发", button.getText().toString());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("发送验证码", button.getText().toString());
    }
}
