/*
 * Part of the test stand-in for the app's backend server (which can't be had): accounts. Social
 * logins find or create the user by platform and openid/unionId and issue a fresh token;
 * public/getCaptcha makes a 6-digit code and "sends" it by printing it (an SMS stand-in);
 * app/member/bindingMobile checks the code and sets the user's mobile.
 * User JSON keys follow the app's bean User: id, count, nickname, imgLogo, sex, likeTeam, likeStar,
 * mobile, areaCode, email, mark, levelName, vipDateExpire.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class Accounts {

    private static final long CAPTCHA_LIFETIME_MS = 10 * 60 * 1000;

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Accounts(Store store) {
        this.store = store;
    }

    /**
     * public/qqLogin {accessToken, openid, appid}, public/wxLogin {accessToken, openid},
     * public/facebookLogin {accessToken, unionId, sex, imgLogo, name}: answers {token, user}.
     */
    Object login(Call c, String platform, String idKey) {
        c.need("accessToken");
        String key = platform + ":" + c.need(idKey);
        JsonObject user = store.logins.get(key);
        if (user == null) {
            user = newUser(platform, c);
            store.logins.put(key, user);
            store.users.add(user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("user", user);
        return answer;
    }

    private JsonObject newUser(String platform, Call c) {
        JsonObject user = store.section("newUser").getAsJsonObject().deepCopy();
        int id = store.nextId("user");
        user.addProperty("id", id);
        user.addProperty("count", 100000 + id);
        String name = c.str("name");
        String label = platform.equals("qq") ? "QQ" : platform.equals("wx") ? "WeChat" : "Facebook";
        user.addProperty("nickname", name != null && !name.trim().isEmpty() ? name.trim() : label + " user " + (100000 + id));
        if (c.str("sex") != null) {
            user.addProperty("sex", c.num("sex", 1) == 2 ? 2 : 1);
        }
        if (c.str("imgLogo") != null) {
            user.addProperty("imgLogo", c.str("imgLogo"));
        }
        return user;
    }

    /** public/getCaptcha {mobile, areaCode}: answers no data. */
    Object getCaptcha(Call c) {
        String mobile = c.need("mobile");
        String areaCode = areaCode(c);
        String code = String.format("%06d", random.nextInt(1000000));
        store.captchas.put(areaCode + "|" + mobile, new Store.Captcha(code));
        store.lastCaptchaByMobile.put(mobile, code);
        System.out.println("[backend] SMS to " + (areaCode.isEmpty() ? "" : areaCode + " ") + mobile + ": your Jaldaza verification code is " + code);
        return null;
    }

    /** app/member/bindingMobile {mobile, captcha, areaCode}: answers the updated user. */
    Object bindingMobile(Call c) {
        String mobile = c.need("mobile");
        String captcha = c.need("captcha");
        String areaCode = areaCode(c);
        Store.Captcha sent = store.captchas.get(areaCode + "|" + mobile);
        if (sent == null) {
            throw new Call.Refused(400, "Please get a verification code for this number first");
        }
        if (System.currentTimeMillis() - sent.madeAt > CAPTCHA_LIFETIME_MS) {
            store.captchas.remove(areaCode + "|" + mobile);
            throw new Call.Refused(400, "The verification code has expired, please get a new one");
        }
        if (!sent.code.equals(captcha)) {
            throw new Call.Refused(400, "Wrong verification code");
        }
        store.captchas.remove(areaCode + "|" + mobile);
        c.user.addProperty("mobile", mobile);
        c.user.addProperty("areaCode", areaCode);
        return c.user;
    }

    private static String areaCode(Call c) {
        String areaCode = c.str("areaCode");
        return areaCode == null ? "" : areaCode.trim();
    }
}
