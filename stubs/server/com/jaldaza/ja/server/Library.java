/*
 * Part of the test stand-in for the app's backend server (which can't be had): the jersey library
 * (app/jerseyMuseum/...). The jerseys start from the seed's "libraryJerseys" section: the ids of
 * their team, player, season, level and certificate in the dictionary, the jersey number, the
 * price (a published jersey has none), the title and imgLogs [{imgUrl}]. They are answered with the
 * keys of the app's beans JaLibraryHomeItem and LibraryJerseyDetail, the names (team,
 * playerEnName, certificateName) taken from the dictionary; image URLs that the seed gives as
 * "files/..." against the server's own address, as Events does. app/jerseyMuseum/add keeps a new
 * jersey of the token's user with its photos as files the server serves.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Library {

    private static final int PAGE_SIZE = 10;

    private final Store store;
    /** The jerseys, newest (highest id) first. */
    private final List<JsonObject> jerseys = new ArrayList<>();

    Library(Store store) {
        this.store = store;
        for (JsonElement jersey : store.section("libraryJerseys").getAsJsonArray()) {
            jerseys.add(jersey.getAsJsonObject().deepCopy());
        }
        jerseys.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
    }

    /**
     * app/jerseyMuseum/pageList {current, teamId, playerOrderBy, seasonId, sPrice, ePrice}: page
     * "current" (from 1) of the jerseys of the team, the jersey number (playerOrderBy, the
     * dictionary's playerOrderList), the season and the price range given; a jersey with no price
     * is in no range.
     */
    Object pageList(Call c) {
        boolean anyPrice = c.str("sPrice") == null && c.str("ePrice") == null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject jersey : jerseys) {
            double price = jersey.has("price") ? jersey.get("price").getAsDouble() : -1;
            if (is(c, "teamId", jersey, "teamId") && is(c, "playerOrderBy", jersey, "jerseyNo")
                    && is(c, "seasonId", jersey, "seasonId")
                    && (anyPrice || price >= c.num("sPrice", 0) && price <= c.num("ePrice", Integer.MAX_VALUE))) {
                found.add(answer(jersey));
            }
        }
        int from = Math.min((Math.max(1, c.num("current", 1)) - 1) * PAGE_SIZE, found.size());
        return new ArrayList<>(found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
    }

    /** app/jerseyMuseum/getOne {id}: the jersey. */
    Object getOne(Call c) {
        int id = c.num("id", 0);
        for (JsonObject jersey : jerseys) {
            if (jersey.get("id").getAsInt() == id) {
                return answer(jersey);
            }
        }
        throw new Call.Refused(404, "No such jersey: " + id);
    }

    /**
     * app/jerseyMuseum/add, multipart: data {teamId, playerId, jerseyNo, seasonId, levelId,
     * certificateId, title} and the photos as "jerseyMuseumImg" parts (one at least): keeps the
     * jersey at the head of the library; answers it.
     */
    Object add(Call c) {
        JsonObject jersey = new JsonObject();
        jersey.addProperty("id", jerseys.isEmpty() ? 1 : jerseys.get(0).get("id").getAsInt() + 1);
        jersey.addProperty("memberId", c.user.get("id").getAsInt());
        jersey.addProperty("teamId", entry(c, "dictionaryTeams", "teamId").get("id").getAsInt());
        jersey.addProperty("playerId", entry(c, "playerList", "playerId").get("id").getAsInt());
        c.need("jerseyNo");
        jersey.addProperty("jerseyNo", c.num("jerseyNo", 0));
        jersey.addProperty("seasonId", entry(c, "dictionarySeasonList", "seasonId").get("id").getAsInt());
        jersey.addProperty("levelId", entry(c, "levelList", "levelId").get("id").getAsInt());
        jersey.addProperty("certificateId", entry(c, "dictionaryCertificateList", "certificateId").get("id").getAsInt());
        jersey.addProperty("title", c.need("title"));
        if (c.files("jerseyMuseumImg").isEmpty()) {
            throw new Call.Refused(400, "jerseyMuseumImg is required");
        }
        JsonArray images = new JsonArray();
        for (Call.Part photo : c.files("jerseyMuseumImg")) {
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", store.saveFile(photo));
            images.add(image);
        }
        jersey.add("imgLogs", images);
        jerseys.add(0, jersey);
        return answer(jersey);
    }

    /** The newest jersey with this title as getOne answers it, or null (for the tests' peek). */
    JsonObject jersey(String title) {
        for (JsonObject jersey : jerseys) {
            if (jersey.get("title").getAsString().equals(title)) {
                return answer(jersey);
            }
        }
        return null;
    }

    /** The jersey as the app reads it: with the dictionary's names and its URLs in full. */
    private JsonObject answer(JsonObject jersey) {
        JsonObject answer = jersey.deepCopy();
        answer.addProperty("team", named("dictionaryTeams", jersey.get("teamId").getAsInt()).get("groupEnName").getAsString());
        answer.addProperty("playerEnName", named("playerList", jersey.get("playerId").getAsInt()).get("playerEnName").getAsString());
        answer.addProperty("certificateName",
                named("dictionaryCertificateList", jersey.get("certificateId").getAsInt()).get("certificate").getAsString());
        for (JsonElement image : answer.getAsJsonArray("imgLogs")) {
            JsonElement url = image.getAsJsonObject().get("imgUrl");
            if (url != null && !url.isJsonNull()) {
                image.getAsJsonObject().addProperty("imgUrl", Store.url(url.getAsString()));
            }
        }
        return answer;
    }

    /** The dictionary entry whose id the field holds; refused when absent or unknown. */
    private JsonObject entry(Call c, String list, String key) {
        c.need(key);
        JsonObject entry = named(list, c.num(key, 0));
        if (entry == null) {
            throw new Call.Refused(404, "Unknown " + key + " " + c.num(key, 0));
        }
        return entry;
    }

    /** The entry of a dictionary list with this id, or null. */
    private JsonObject named(String list, int id) {
        for (JsonElement entry : store.section("dictionary").getAsJsonObject().getAsJsonArray(list)) {
            if (entry.getAsJsonObject().get("id").getAsInt() == id) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean is(Call c, String key, JsonObject jersey, String field) {
        int wanted = c.num(key, -1);
        return wanted == -1 || jersey.get(field).getAsInt() == wanted;
    }
}
