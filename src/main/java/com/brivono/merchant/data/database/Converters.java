/*
 * Inverse conversions between a Timestamp and its getTime() millisecond Long, with null mapping to
 * null both ways; nanoseconds finer than a millisecond are lost on a round trip.
 */
package com.brivono.merchant.data.database;

import java.sql.Timestamp;

/**
 * Column conversions for the Room tables: a Timestamp is stored as its epoch milliseconds.
 */
public class Converters {

    public static Long toLong(Timestamp timestamp) {
        return timestamp == null ? null : timestamp.getTime();
    }

    public static Timestamp toTimestamp(Long value) {
        return value == null ? null : new Timestamp(value);
    }
}
