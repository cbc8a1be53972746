/*
 * Part of the test stand-in for the app's backend server (which can't be had): consignment.
 * app/consignment/getSum answers the number of consignment records the server holds, the seed's
 * "consignments" section.
 */
package com.jaldaza.ja.server;

final class Consignments {

    private final Store store;

    Consignments(Store store) {
        this.store = store;
    }

    /** app/consignment/getSum: answers the number of consignment records. */
    Object getSum(Call c) {
        return store.section("consignments").getAsJsonArray().size();
    }
}
