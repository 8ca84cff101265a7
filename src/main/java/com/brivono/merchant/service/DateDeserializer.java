/*
 * Gson calls deserialize for each Date. It tries epoch milliseconds first and falls back to the
 * text pattern only when the string is not a long.
 */
package com.brivono.merchant.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's dates: epoch milliseconds, or text such as "2019-03-21T10:15:00.000+0330".
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        try {
            // Text such as "1000" succeeds here as 1000 ms after the epoch; any non-numeric text
            // throws NumberFormatException and moves on to the pattern.
            return new Date(Long.parseLong(value));
        } catch (NumberFormatException e) {
            try {
                // A new formatter is made on every call because SimpleDateFormat is not
                // thread-safe, and parse may ignore any text left after a match.
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(value);
            } catch (ParseException e2) {
                throw new JsonParseException(e2);
            }
        }
    }
}
