/*
 * Part of the test stand-in for the app's backend server (which can't be had): the News tab's
 * calls. News, their comments and the auction records live in the seed's "news", "newsComments"
 * and "auctionRecords" sections (keys as the app's beans News, Comment and AuctionRecordItem, plus
 * what the server filters on). Lists answer newest (highest id) first, PAGE_SIZE at a time. A news
 * item's hrefUrl is its article page here (GET news/page?id=..&language=..) and its comments count
 * is counted from its comments.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class News {

    private static final int PAGE_SIZE = 10;

    private final Store store;

    News(Store store) {
        this.store = store;
    }

    /**
     * app/news/list {id, type, title}: the page after the news "id" (0: the first page); type 1 or
     * 2, "" for all; a title matches when one of its three languages contains it.
     */
    Object list(Call c) {
        int after = c.num("id", 0);
        int type = c.num("type", 0);
        String title = c.str("title") == null ? "" : c.str("title").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject news : newestFirst(store.section("news"))) {
            String titles = (news.get("title").getAsString() + "\n" + news.get("ftTitle").getAsString() + "\n"
                    + news.get("enTitle").getAsString()).toLowerCase(Locale.ROOT);
            if ((after == 0 || id(news) < after) && (type == 0 || news.get("type").getAsInt() == type)
                    && titles.contains(title) && page.size() < PAGE_SIZE) {
                page.add(answer(news));
            }
        }
        return page;
    }

    /** app/news/commentsList {id, newsId}: the news' comments after the comment "id" (0: the first page). */
    Object commentsList(Call c) {
        int newsId = id(news(c));
        int after = c.num("id", 0);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject comment : newestFirst(store.section("newsComments"))) {
            if (comment.get("newsId").getAsInt() == newsId && (after == 0 || id(comment) < after)
                    && page.size() < PAGE_SIZE) {
                page.add(comment);
            }
        }
        return page;
    }

    /**
     * app/news/addComments {type, newsId, content, parentId}, as the token's user: type 1 adds a
     * comment to the news, type 2 a reply (first in its replyList) to the news' comment parentId.
     * Answers the comment.
     */
    Object addComments(Call c) {
        JsonObject news = news(c);
        String content = c.need("content");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
        int type = c.num("type", 0);
        if (type == 2) {
            int parentId = c.num("parentId", 0);
            for (JsonObject comment : newestFirst(store.section("newsComments"))) {
                if (id(comment) == parentId && comment.get("newsId").getAsInt() == id(news)) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("nickname", c.user.get("nickname").getAsString());
                    reply.addProperty("content", content);
                    reply.addProperty("ctime", now);
                    JsonArray replies = new JsonArray();
                    replies.add(reply);
                    replies.addAll(comment.getAsJsonArray("replyList"));
                    comment.add("replyList", replies);
                    return comment;
                }
            }
            throw new Call.Refused(404, "No such comment");
        }
        if (type != 1) {
            throw new Call.Refused(400, "type must be 1 or 2");
        }
        List<JsonObject> comments = newestFirst(store.section("newsComments"));
        JsonObject comment = new JsonObject();
        comment.addProperty("id", comments.isEmpty() ? 1 : id(comments.get(0)) + 1);
        comment.addProperty("newsId", id(news));
        comment.addProperty("nickname", c.user.get("nickname").getAsString());
        comment.addProperty("headImgLogo", c.user.get("imgLogo").getAsString());
        comment.addProperty("content", content);
        comment.addProperty("ctime", now);
        comment.add("replyList", new JsonArray());
        store.section("newsComments").getAsJsonArray().add(comment);
        return comment;
    }

    /**
     * app/auction/list {current, teamId, playerId, playerOrderBy, seasonId, sPrice, ePrice}: page
     * "current" (from 1) of the records of the team, the player, the jersey number (playerOrderBy,
     * the dictionary's playerOrderList), the season and the price range given.
     */
    Object auctionList(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : newestFirst(store.section("auctionRecords"))) {
            double price = record.get("auctionPrice").getAsDouble();
            if (is(c, "teamId", record, "teamId") && is(c, "playerId", record, "playerId")
                    && is(c, "playerOrderBy", record, "jerseyNo") && is(c, "seasonId", record, "seasonId")
                    && price >= c.num("sPrice", 0) && price <= c.num("ePrice", Integer.MAX_VALUE)) {
                found.add(record);
            }
        }
        int from = Math.min((Math.max(1, c.num("current", 1)) - 1) * PAGE_SIZE, found.size());
        return new ArrayList<>(found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
    }

    /** GET news/page {id, language}: the article, in 1 simplified Chinese, 2 traditional, else English; null if none. */
    byte[] page(Map<String, String> query) {
        for (JsonObject news : newestFirst(store.section("news"))) {
            if (String.valueOf(id(news)).equals(query.get("id"))) {
                String language = query.get("language");
                String title = news.get("1".equals(language) ? "title" : "2".equals(language) ? "ftTitle" : "enTitle").getAsString();
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                        + "</title></head><body><h2>" + escape(title) + "</h2><p>" + escape(news.get("srcSource").getAsString())
                        + " " + escape(news.get("ctime").getAsString()) + "</p><p>" + escape(news.get("content").getAsString())
                        + "</p></body></html>";
                return html.getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The news items of a type (0: all), newest first, as app/news/list answers them; for the tests. */
    List<JsonObject> all(int type) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject news : newestFirst(store.section("news"))) {
            if (type == 0 || news.get("type").getAsInt() == type) {
                all.add(answer(news));
            }
        }
        return all;
    }

    /** The comments of a news item, newest first; for the tests. */
    List<JsonObject> comments(int newsId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : newestFirst(store.section("newsComments"))) {
            if (comment.get("newsId").getAsInt() == newsId) {
                comments.add(comment);
            }
        }
        return comments;
    }

    private JsonObject news(Call c) {
        String newsId = c.need("newsId");
        for (JsonObject news : newestFirst(store.section("news"))) {
            if (String.valueOf(id(news)).equals(newsId)) {
                return news;
            }
        }
        throw new Call.Refused(404, "No such news");
    }

    private JsonObject answer(JsonObject news) {
        JsonObject item = news.deepCopy();
        item.remove("content");
        item.addProperty("hrefUrl", BackendServer.baseUrl() + "news/page?id=" + id(news));
        item.addProperty("comments", comments(id(news)).size());
        return item;
    }

    private static boolean is(Call c, String key, JsonObject record, String field) {
        int wanted = c.num(key, -1);
        return wanted == -1 || record.get(field).getAsInt() == wanted;
    }

    private static List<JsonObject> newestFirst(JsonElement section) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : section.getAsJsonArray()) {
            items.add(item.getAsJsonObject());
        }
        items.sort(Comparator.comparingInt(News::id).reversed());
        return items;
    }

    private static int id(JsonObject item) {
        return item.get("id").getAsInt();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
