/*
 * Part of the test stand-in for the app's backend server (which can't be had): the ads. They are
 * the seed's "ads" section (keys as the app's beans Ad and JaLibraryAd, plus "viewType", the place
 * that shows them: 2 Home's banner, 4 the jersey library's). Image URLs that the seed gives as
 * "files/..." are answered against the server's own address, as Events does.
 */
package com.jaldaza.ja.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Ads {

    private final Store store;

    Ads(Store store) {
        this.store = store;
    }

    /** public/adList {viewType}: the ads of that place, in the seed's order. */
    Object adList(Call c) {
        c.need("viewType");
        int viewType = c.num("viewType", 0);
        JsonArray found = new JsonArray();
        for (JsonElement element : store.section("ads").getAsJsonArray()) {
            if (element.getAsJsonObject().get("viewType").getAsInt() == viewType) {
                JsonObject ad = element.getAsJsonObject().deepCopy();
                ad.addProperty("imgUrl", Store.url(ad.get("imgUrl").getAsString()));
                found.add(ad);
            }
        }
        return found;
    }
}
