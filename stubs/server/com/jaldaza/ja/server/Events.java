/*
 * Part of the test stand-in for the app's backend server (which can't be had): events. The events
 * are the seed's "events" section (keys as the app's ActionBean, plus "area", the event's index in
 * the dictionary's area list); a sign-up is an order in Store.orders (keys as the app's bean
 * Order), recorded unpaid. Image and page URLs that the seed gives as "files/..." are answered
 * against the server's own address, which serves them from stubs/server-data.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Events {

    /** Events on a page of app/activity/list and app/activity/myList. */
    private static final int PAGE_SIZE = 6;

    private final Store store;

    Events(Store store) {
        this.store = store;
    }

    /**
     * app/activity/list {current, type, area}: a page (from 1) of the events of this type and
     * area, each the index of a row in the dictionary's lists, whose first row (0) is "all".
     */
    Object list(Call c) {
        int type = c.num("type", 0);
        int area = c.num("area", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.section("events").getAsJsonArray()) {
            JsonObject event = element.getAsJsonObject();
            if ((type == 0 || event.get("type").getAsInt() == type)
                    && (area == 0 || event.get("area").getAsInt() == area)) {
                found.add(event);
            }
        }
        return page(c, found);
    }

    /** app/activity/getOne {id}: the event, with isApply for the token's user. */
    Object getOne(Call c) {
        return answer(event(c.num("id", 0)), c.user);
    }

    /**
     * app/order/acApply {id, entryfee, ...}: records the user's sign-up for the event as an unpaid
     * order at the event's fee and counts it in signUpPeople; a second one is refused. Answers the
     * order.
     */
    Object acApply(Call c) {
        JsonObject event = event(c.num("id", 0));
        if (orderOf(c.user, event) != null) {
            throw new Call.Refused(400, "You have already signed up for this event");
        }
        JsonObject order = store.newOrder(c.user);
        order.addProperty("activityId", event.get("id").getAsInt());
        order.addProperty("activityName", event.get("name").getAsString());
        order.addProperty("entryfee", event.get("entryfee").getAsString());
        event.addProperty("signUpPeople", event.get("signUpPeople").getAsInt() + 1);
        return order;
    }

    /** app/activity/myList {current}: a page of the events the token's user signed up for, latest first. */
    Object myList(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders(c.user)) {
            mine.add(0, event(order.get("activityId").getAsInt()));
        }
        return page(c, mine);
    }

    /** The user's event orders, oldest first (for the tests' peek). */
    List<JsonObject> orders(JsonObject user) {
        return store.ordersOf(user, "activityId");
    }

    private JsonObject orderOf(JsonObject user, JsonObject event) {
        for (JsonObject order : orders(user)) {
            if (order.get("activityId").getAsInt() == event.get("id").getAsInt()) {
                return order;
            }
        }
        return null;
    }

    private JsonObject event(int id) {
        for (JsonElement element : store.section("events").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new Call.Refused(404, "No such event: " + id);
    }

    private List<JsonObject> page(Call c, List<JsonObject> events) {
        int from = (Math.max(1, c.num("current", 1)) - 1) * PAGE_SIZE;
        List<JsonObject> page = new ArrayList<>();
        for (int i = from; i < events.size() && i < from + PAGE_SIZE; i++) {
            page.add(answer(events.get(i), c.user));
        }
        return page;
    }

    /** The event as the app reads it: its URLs in full, isApply for the user, without "area". */
    private JsonObject answer(JsonObject event, JsonObject user) {
        JsonObject answer = event.deepCopy();
        answer.remove("area");
        for (JsonElement image : answer.getAsJsonArray("imgLogs")) {
            image.getAsJsonObject().addProperty("imgUrl", Store.url(image.getAsJsonObject().get("imgUrl").getAsString()));
        }
        answer.addProperty("hrefUrl", Store.url(answer.get("hrefUrl").getAsString()));
        answer.addProperty("isApply", orderOf(user, event) == null ? 0 : 1);
        return answer;
    }
}
