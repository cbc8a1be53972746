/*
 * Part of the test stand-in for the app's backend server (which can't be had): the member's own
 * profile and membership. app/member/getInfo answers the token's user; app/member/editInfo
 * updates that user's fields and, when one is sent, keeps the avatar and answers it as a URL the
 * server serves; app/order/buyMember records an order for a membership option of the seed's
 * "memberTypes" in Store.orders (keys as the app's bean Order), unpaid: nothing here takes a
 * payment, so the user's level and expiry stay as they are.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Members {

    /** The profile fields app/member/editInfo takes as text. */
    private static final String[] FIELDS = {"nickname", "likeTeam", "likeStar", "mobile", "email", "mark"};

    private final Store store;

    Members(Store store) {
        this.store = store;
    }

    /** app/member/getInfo: answers the token's user. */
    Object getInfo(Call c) {
        return c.user;
    }

    /**
     * app/member/editInfo, multipart: data {userid, nickname, sex, likeTeam, likeStar, mobile,
     * email, mark} and the file "imgLogo" when a new avatar is sent; userid is the user's shown
     * number (count). Answers the updated user.
     */
    Object editInfo(Call c) {
        if (c.num("userid", 0) != c.user.get("count").getAsInt()) {
            throw new Call.Refused(404, "No such user: " + c.str("userid"));
        }
        for (String field : FIELDS) {
            if (c.str(field) != null) {
                c.user.addProperty(field, c.str(field).trim());
            }
        }
        c.user.addProperty("sex", c.num("sex", c.user.get("sex").getAsInt()));
        Call.Part logo = c.file("imgLogo");
        if (logo != null) {
            c.user.addProperty("imgLogo", store.saveFile(logo));
        }
        return c.user;
    }

    /**
     * app/order/buyMember {id, price}: records an unpaid order of the user for the membership
     * option (a level activity) at its price; an unknown option or another price is refused.
     * Answers the order.
     */
    Object buyMember(Call c) {
        JsonObject option = option(c.num("id", 0));
        if (c.num("price", -1) != option.get("priceSum").getAsInt()) {
            throw new Call.Refused(400, "The price does not match this membership option");
        }
        JsonObject order = store.newOrder(c.user);
        order.addProperty("memberLevelId", option.get("levelId").getAsInt());
        order.addProperty("memberLevelActivityId", option.get("id").getAsInt());
        order.addProperty("monthSum", option.get("monthSum").getAsInt());
        order.addProperty("priceSum", option.get("priceSum").getAsString());
        return order;
    }

    /** The user's membership orders, oldest first (for the tests' peek). */
    List<JsonObject> orders(JsonObject user) {
        return store.ordersOf(user, "memberLevelActivityId");
    }

    private JsonObject option(int id) {
        for (JsonElement type : store.section("memberTypes").getAsJsonArray()) {
            for (JsonElement option : type.getAsJsonObject().getAsJsonArray("levelActivities")) {
                if (option.getAsJsonObject().get("id").getAsInt() == id) {
                    return option.getAsJsonObject();
                }
            }
        }
        throw new Call.Refused(404, "No such membership option: " + id);
    }
}
