/*
 * Part of the test stand-in for the app's backend server (which can't be had): jersey
 * identification. app/jerseyIdentify/courseList answers the seed's courses, each with the URL of
 * its page, which the server serves; app/jerseyIdentify/add keeps a request of the token's user
 * with its photos, awaiting identification (audit status 1) with a first audit-log entry;
 * app/jerseyIdentify/getOne answers one request by id; app/jerseyIdentify/myList the user's
 * requests, newest first, paged by the last id held.
 * Request JSON keys follow the app's beans Identify (myList) and DetailsBean (getOne).
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Identifications {

    /** The photo part names that add requires; "certificateFrontImg" may come as well. */
    private static final String[] PHOTOS = {"jerseyFrontImg", "jerseyBackImg", "internalFrontImg",
            "internalBackImg", "logoDetailsImg", "outerLabelImg", "internalLabelImg"};
    private static final int PAGE_SIZE = 10;

    private final Store store;
    /** Every request, oldest first. */
    private final List<JsonObject> requests = new ArrayList<>();

    Identifications(Store store) {
        this.store = store;
    }

    /** app/jerseyIdentify/courseList: answers the courses, each with the URL of its page (seed files). */
    Object courseList(Call c) {
        JsonArray courses = new JsonArray();
        for (JsonElement course : store.section("identifyCourses").getAsJsonArray()) {
            JsonObject answer = course.getAsJsonObject().deepCopy();
            answer.addProperty("url", Store.url(answer.get("url").getAsString()));
            courses.add(answer);
        }
        return courses;
    }

    /**
     * app/jerseyIdentify/add, multipart: data {teamId, player, jerseyNo, seasonId, levelId,
     * certificateId, sizeId} and a photo under each name of PHOTOS: answers the new request.
     */
    Object add(Call c) {
        JsonObject team = entry(c, "dictionaryTeams", "teamId");
        String player = c.need("player");
        c.need("jerseyNo");
        int jerseyNo = c.num("jerseyNo", 0);
        JsonObject season = entry(c, "dictionarySeasonList", "seasonId");
        JsonObject level = entry(c, "levelList", "levelId");
        JsonObject certificate = entry(c, "dictionaryCertificateList", "certificateId");
        JsonObject size = entry(c, "dictionarySize", "sizeId");
        for (String photo : PHOTOS) {
            if (c.file(photo) == null) {
                throw new Call.Refused(400, photo + " is required");
            }
        }
        int id = store.nextId("identify");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject request = new JsonObject();
        request.addProperty("id", id);
        request.addProperty("memberId", c.user.get("id").getAsInt());
        request.addProperty("identifyNo", String.format("JI%06d", id));
        request.addProperty("ctime", now);
        request.addProperty("auditStatus", 1);
        request.addProperty("memberName", c.user.get("nickname").getAsString());
        request.addProperty("imgLogo", c.user.get("imgLogo").getAsString());
        request.addProperty("teamId", team.get("id").getAsInt());
        request.addProperty("team", team.get("groupEnName").getAsString());
        request.addProperty("playerCnName", player);
        request.addProperty("jerseyNo", jerseyNo);
        request.addProperty("seasonId", season.get("id").getAsInt());
        request.addProperty("season", season.get("season").getAsString());
        request.addProperty("levelId", level.get("id").getAsInt());
        request.addProperty("level", level.get("level").getAsString());
        request.addProperty("sizeId", size.get("id").getAsInt());
        request.addProperty("size", size.get("size").getAsString());
        request.addProperty("certificateId", certificate.get("id").getAsInt());
        request.addProperty("certificateName", certificate.get("certificate").getAsString());
        for (String photo : PHOTOS) {
            request.addProperty(photo, store.saveFile(c.file(photo)));
        }
        Call.Part certificatePhoto = c.file("certificateFrontImg");
        request.addProperty("certificateFrontImg", certificatePhoto == null ? "" : store.saveFile(certificatePhoto));
        JsonObject log = new JsonObject();
        log.addProperty("ctime", now);
        log.addProperty("auditStatus", 1);
        log.addProperty("certificateNo", "");
        log.addProperty("certificateImg", "");
        log.addProperty("remark", "");
        JsonArray logs = new JsonArray();
        logs.add(log);
        request.add("auditLogs", logs);
        requests.add(request);
        return request;
    }

    /** app/jerseyIdentify/getOne {id}: answers the request. */
    Object getOne(Call c) {
        int id = c.num("id", 0);
        for (JsonObject request : requests) {
            if (request.get("id").getAsInt() == id) {
                return request;
            }
        }
        throw new Call.Refused(404, "No such identification request");
    }

    /** app/jerseyIdentify/myList {id}: the user's requests older than id (all when 0), newest first, a page. */
    Object myList(Call c) {
        return requestsOf(c.user, c.num("id", 0), PAGE_SIZE);
    }

    /** Every request of the token's user, newest first; empty for an unknown token. */
    JsonArray of(String token) {
        return requestsOf(store.userByToken(token), 0, Integer.MAX_VALUE);
    }

    private JsonArray requestsOf(JsonObject user, int before, int limit) {
        JsonArray found = new JsonArray();
        for (int i = requests.size() - 1; i >= 0 && user != null && found.size() < limit; i--) {
            JsonObject request = requests.get(i);
            if (request.get("memberId").getAsInt() == user.get("id").getAsInt()
                    && (before == 0 || request.get("id").getAsInt() < before)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The dictionary entry whose id the field holds; refused when absent or unknown. */
    private JsonObject entry(Call c, String list, String key) {
        c.need(key);
        int id = c.num(key, 0);
        for (JsonElement entry : store.section("dictionary").getAsJsonObject().getAsJsonArray(list)) {
            if (entry.getAsJsonObject().get("id").getAsInt() == id) {
                return entry.getAsJsonObject();
            }
        }
        throw new Call.Refused(404, "Unknown " + key + " " + id);
    }
}
