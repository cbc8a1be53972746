/*
 * Part of the test stand-in for the app's backend server (which can't be had): knowledge posts.
 * app/knowledge/pageList answers them newest first (by descending orderBy), a page at a time;
 * app/knowledge/add stores a post for the token's user, with its photos kept as files the server
 * serves. The posts start from the seed's "knowledge" section.
 * Post JSON keys follow the app's bean Knowledge: orderBy (text), imgLogList [{imgUrl}],
 * memberName, ctime, type (1 a plain post, otherwise featured), title, content.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Knowledge {

    private static final int PAGE_SIZE = 10;

    private final Store store;
    /** The posts, highest orderBy first. */
    private final List<JsonObject> posts = new ArrayList<>();

    Knowledge(Store store) {
        this.store = store;
        for (JsonElement post : store.section("knowledge").getAsJsonArray()) {
            posts.add(post.getAsJsonObject().deepCopy());
        }
        posts.sort(Comparator.comparingLong(Knowledge::orderBy).reversed());
    }

    /**
     * app/knowledge/pageList {id, title}: id "0" asks for the first page, another id for the page
     * after the post whose orderBy it is; a title keeps the posts whose title holds it.
     */
    Object pageList(Call c) {
        String id = c.str("id");
        String title = c.str("title");
        int from = 0;
        if (id != null && !id.trim().isEmpty() && !id.trim().equals("0")) {
            from = -1;
            for (int i = 0; i < posts.size() && from < 0; i++) {
                if (posts.get(i).get("orderBy").getAsString().equals(id.trim())) {
                    from = i + 1;
                }
            }
            if (from < 0) {
                throw new Call.Refused(404, "No such post");
            }
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < posts.size() && page.size() < PAGE_SIZE; i++) {
            if (title == null || posts.get(i).get("title").getAsString().contains(title)) {
                page.add(posts.get(i));
            }
        }
        return page;
    }

    /**
     * app/knowledge/add {title, content} with the photos as "knowledgeImg" parts: stores a plain
     * post by the token's user at the head of the list; answers no data.
     */
    Object add(Call c) {
        String title = c.need("title");
        String content = c.need("content");
        JsonArray images = new JsonArray();
        for (Call.Part photo : c.files("knowledgeImg")) {
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", store.saveFile(photo));
            images.add(image);
        }
        JsonObject post = new JsonObject();
        post.addProperty("orderBy", String.valueOf(posts.isEmpty() ? 1 : orderBy(posts.get(0)) + 1));
        post.add("imgLogList", images);
        post.addProperty("memberName", c.user.get("nickname").getAsString());
        post.addProperty("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        post.addProperty("type", 1);
        post.addProperty("title", title);
        post.addProperty("content", content);
        posts.add(0, post);
        return null;
    }

    /** The newest post with this title, or null (for the tests' peek). */
    JsonObject post(String title) {
        for (JsonObject post : posts) {
            if (post.get("title").getAsString().equals(title)) {
                return post;
            }
        }
        return null;
    }

    private static long orderBy(JsonObject post) {
        return Long.parseLong(post.get("orderBy").getAsString());
    }
}
