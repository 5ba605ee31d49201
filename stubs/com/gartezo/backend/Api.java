/*
 * Part of the backend stand-in (see BackendServer): the property API (/property/...), the SMS
 * service (/sso/...) and the client API (/communityapp/...), each answer computed from the Store
 * and the request as {"code":0,"msg":…,"data":…}, or a non-zero code with the reason in msg.
 */
package com.gartezo.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gartezo.backend.BackendServer.Failure;
import com.gartezo.backend.BackendServer.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.gartezo.backend.BackendServer.object;

class Api {

    static final int NOT_SIGNED_IN = 401;
    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    static JSONObject ok(String msg, Object data) {
        return object("code", 0, "msg", msg, "data", data);
    }

    static JSONObject fail(int code, String msg) {
        return object("code", code, "msg", msg);
    }

    /** The signed-in user of the request's session. */
    JSONObject user(Request request) {
        JSONObject user = store.sessionUser(request.session);
        if (user == null) {
            throw new Failure(NOT_SIGNED_IN, "请先登录");
        }
        return user;
    }

    static int number(Request request, String name, int fallback) {
        String value = request.param(name);
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Failure(1, "参数 " + name + " 不是数字");
        }
    }

    /** The page currentPage (from 1) of maxResults records. */
    static JSONArray page(List<JSONObject> records, Request request) {
        int page = number(request, "currentPage", 1);
        int size = number(request, "maxResults", 10);
        if (page < 1 || size < 1) {
            throw new Failure(1, "分页参数错误");
        }
        JSONArray answer = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
            answer.add(records.get(i));
        }
        return answer;
    }

    // ---- sign-in and passwords

    JSONObject login(Request request) {
        String account = request.param("username");
        String password = request.param("password");
        if (account.isEmpty() || password.isEmpty()) {
            return fail(1, "请输入账号和密码");
        }
        JSONObject user = store.userByAccount(account);
        if (user == null || !password.equalsIgnoreCase(user.getString("password"))) {
            return fail(2, "账号或密码错误");
        }
        request.newSession = store.newSession(user.getIntValue("userId"));
        String role = user.getString("role");
        return ok("登录成功", object("role", role, "url", "/property/" + role + "/index",
                "cuser", store.userView(user, request.base())));
    }

    /** The client API's sign-in: the session of the property sign-in, or the account and password. */
    JSONObject clientLogin(Request request) {
        JSONObject user = store.sessionUser(request.session);
        String userId = request.param("userId");
        if (user == null || (!userId.isEmpty() && !userId.equals(user.getString("userId")))) {
            user = store.userByAccount(request.param("username"));
            if (user == null || !request.param("password").equalsIgnoreCase(user.getString("password"))) {
                return fail(NOT_SIGNED_IN, "请先登录");
            }
            request.newSession = store.newSession(user.getIntValue("userId"));
        }
        return ok("登录成功", store.userView(user, request.base()));
    }

    JSONObject requestSms(Request request) {
        String phone = request.param("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail(1, "请输入正确的手机号");
        }
        String sign = request.param("sign");
        if (!sign.isEmpty() && !sign.equalsIgnoreCase(
                Store.md5("phone" + phone + "phonetype" + request.param("phonetype") + "YOUR_SIGN_SALT"))) {
            return fail(3, "签名错误");
        }
        if (store.userByAccount(phone) == null) {
            return fail(2, "该手机号未注册");
        }
        String type = request.param("type");
        return ok("发送成功", object("smsCode", store.sendSms(phone, type.isEmpty() ? "sms" : type)));
    }

    JSONObject lostPassword(Request request) {
        JSONObject user = store.userByAccount(request.param("username"));
        String password = request.param("password");
        if (user == null) {
            return fail(2, "用户不存在");
        }
        if (!password.matches("[0-9a-fA-F]{32}")) {
            return fail(1, "请输入新密码");
        }
        if (!store.useSms(user.getString("phone"), request.param("code"))) {
            return fail(4, "验证码错误或已过期");
        }
        user.put("password", password.toLowerCase(Locale.ROOT));
        store.endSessions(user.getIntValue("userId"));
        return ok("密码已重置", null);
    }

    // ---- property API

    JSONObject home(Request request) {
        JSONObject user = user(request);
        JSONArray pois = new JSONArray();
        for (JSONObject contact : store.where("contacts", c -> c.getIntValue("poiId") == user.getIntValue("poiId"))) {
            if (pois.size() < 3) {
                pois.add(store.poiView(contact.getIntValue("poiId"), contact.getIntValue("cuserId"), contact.getString("title"), request.base()));
            }
        }
        List<JSONObject> lines = store.headlinesNewestFirst(h -> true);
        return ok("成功", object("pois", pois, "lines", lines.subList(0, Math.min(3, lines.size()))));
    }

    JSONObject communities(Request request) {
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject community : store.communitiesOf(user(request))) {
            views.add(store.poiView(community.getIntValue("poiId"), community.getIntValue("cuserId"), community.getString("title"), request.base()));
        }
        return ok("成功", page(views, request));
    }

    /** The owners in the user's communities, narrowed by any filter param given. */
    JSONObject owners(Request request) {
        List<Integer> poiIds = store.poiIdsOf(user(request));
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject owner : store.where("owners", o -> poiIds.contains(o.getIntValue("poiId")))) {
            boolean match = owner.getString("userName").contains(request.param("userName"));
            for (String key : new String[]{"userId", "isAuthName", "grantId", "poiId"}) {
                match &= request.param(key).isEmpty() || request.param(key).equals(owner.getString(key));
            }
            if (match) {
                JSONObject view = (JSONObject) owner.clone();
                view.put("avatar", Store.url(request.base(), owner.getString("avatar")));
                views.add(view);
            }
        }
        return ok("成功", page(views, request));
    }

    JSONObject version(Request request) {
        JSONObject latest = null;
        for (JSONObject version : store.list("versions")) {
            if (latest == null || version.getIntValue("versionCode") > latest.getIntValue("versionCode")) {
                latest = version;
            }
        }
        if (latest == null) {
            return fail(1, "暂无版本信息");
        }
        JSONObject view = (JSONObject) latest.clone();
        view.put("url", Store.url(request.base(), latest.getString("url")));
        return ok("成功", view);
    }

    // ---- client API

    JSONObject categories(Request request) {
        user(request);
        return ok("成功", store.array("categories"));
    }

    JSONObject headlinesByCategory(Request request) {
        user(request);
        int categoryId = number(request, "categoryId", -1);
        if (store.first("categories", c -> c.getIntValue("categoryId") == categoryId) == null) {
            return fail(1, "头条分类不存在");
        }
        return ok("成功", page(store.headlinesNewestFirst(h -> h.getIntValue("categoryId") == categoryId), request));
    }

    /** The members in the user's communities whose name holds userName (all when it is empty). */
    JSONObject members(Request request) {
        List<Integer> poiIds = store.poiIdsOf(user(request));
        String name = request.param("userName");
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject member : store.where("members", m -> poiIds.contains(m.getIntValue("poiId")) && m.getString("userName").contains(name))) {
            JSONObject view = (JSONObject) member.clone();
            view.put("lavatar", Store.url(request.base(), member.getString("lavatar")));
            views.add(view);
        }
        return ok("成功", page(views, request));
    }

    JSONObject shareCode(Request request) {
        return ok("成功", object("inviteCode", user(request).getString("inviteCode")));
    }

    JSONObject shopInvitation(Request request) {
        String code = user(request).getString("inviteCode");
        return ok("成功", object("inviteCode", code, "redirectUrl", "/v2/seller/register?inviteCode=" + code));
    }

    JSONObject updateAvatar(Request request) {
        JSONObject user = user(request);
        byte[] image = request.files.get("lavatar");
        if (image == null || image.length == 0) {
            return fail(1, "请选择头像图片");
        }
        String fileName = request.fileNames.get("lavatar");
        String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".png";
        try {
            user.put("lavatar", store.saveFile("/files/avatar/" + user.getString("userId") + "-"
                    + System.currentTimeMillis() + extension, image));
        } catch (IOException e) {
            return fail(5, "头像保存失败");
        }
        JSONObject view = store.userView(user, request.base());
        return ok("头像修改成功", object("userId", view.get("userId"), "username", view.get("username"),
                "name", view.get("name"), "lavatar", view.get("lavatar")));
    }

    JSONObject withdrawalFee(Request request) {
        int feeId = number(request, "withdrawalFeeId", -1);
        JSONObject fee = store.first("withdrawalFees", f -> f.getIntValue("withdrawalFeeId") == feeId);
        return fee == null ? fail(1, "未找到提现手续费设置") : ok("成功", fee);
    }
}
