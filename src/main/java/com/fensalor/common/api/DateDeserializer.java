/*
 * Turns an API date string into a Date with Gson, using the pattern that ISO8601DateParser
 * supplies.
 */
package com.fensalor.common.api;

import com.fensalor.common.util.ISO8601DateParser;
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
 * Reads the API's ISO 8601 dates.
 */
public class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * Gson calls this for each Date field when the deserializer is registered for Date.
     */
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // Each call builds its own SimpleDateFormat, so no formatter is shared between calls.
            // Locale.US keeps parsing the same whatever the device language. A value without
            // milliseconds, such as 2024-05-01T12:30:00Z, fails at the literal '.' and throws.
            return new SimpleDateFormat(ISO8601DateParser.getDatePattern(), Locale.US).parse(json.getAsString());
        } catch (ParseException e) {
            // Wrapping the ParseException lets Gson fail the whole parse with its usual exception
            // type.
            throw new JsonParseException(e);
        }
    }
}
