/*
 * Pins down how AcceptedMediaTypes chooses response media types from produced types, a producesAll
 * flag and the client's accepted items. The type and types helpers turn compact strings into
 * MediaType values, and each test feeds them to the static methods and checks the result. Null and
 * empty accepted lists are both treated as no Accept values. Tests share no state, so they can run
 * in any order.
 */
package io.micronaut.web.router;

import io.micronaut.http.MediaType;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AcceptedMediaTypesTest {

    /**
     * Parses {@code type/subtype;name=value;...}.
     */
    private static MediaType type(String text) {
        // The first part is the name and every later part must hold an "="; the split with limit 2
        // keeps any later "=" inside the value, so "q=0.5" gives q mapped to 0.5. Nothing is
        // trimmed.
        String[] parts = text.split(";");
        Map<String, String> parameters = new LinkedHashMap<>();
        for (int i = 1; i < parts.length; i++) {
            String[] parameter = parts[i].split("=", 2);
            parameters.put(parameter[0], parameter[1]);
        }
        return new MediaType(parts[0], parameters);
    }

    /**
     * Parses comma-separated media types.
     */
    private static List<MediaType> types(String text) {
        List<MediaType> types = new ArrayList<>();
        for (String item : text.split(",")) {
            // An empty input makes split return one empty item, so types("") yields an empty list
            // rather than a list holding a bad type.
            if (!item.isEmpty()) {
                types.add(type(item));
            }
        }
        return types;
    }

    @Test
    void negotiatePicksTheAcceptableType() {
        // application/json carries q=0 and is rejected, so text/html wins although json is
        // produced first; with no overlap at all the result is null.
        assertEquals(type("text/html"),
                AcceptedMediaTypes.negotiate(types("application/json,text/html"), false, types("text/html;q=0.9,application/json;q=0")));
        assertNull(AcceptedMediaTypes.negotiate(types("application/json"), false, types("text/html")));
    }

    @Test
    void negotiateAllListsEveryAcceptableType() {
        assertEquals(types("text/html,text/plain"),
                AcceptedMediaTypes.negotiateAll(types("application/json,text/html,text/plain"), false, types("text/*")));
        assertEquals(List.of(), AcceptedMediaTypes.negotiateAll(types("application/json"), false, types("text/html")));
    }

    @Test
    void acceptabilityChecks() {
        assertTrue(AcceptedMediaTypes.isAcceptable(type("text/html"), types("text/*")));
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html"), types("application/json")));
        assertTrue(AcceptedMediaTypes.intersects(type("text/html"), types("text/*")));
        assertFalse(AcceptedMediaTypes.intersects(type("text/html"), types("application/json")));
        assertTrue(AcceptedMediaTypes.isRejected(type("text/html;q=0")));
        assertFalse(AcceptedMediaTypes.isRejected(type("text/html")));
        assertTrue(AcceptedMediaTypes.hasRejected(types("text/html,text/plain;q=0")));
        assertFalse(AcceptedMediaTypes.hasRejected(types("text/html;q=0.5")));
    }

    @Test
    void withoutAcceptValues() {
        List<MediaType> produces = types("text/html,application/json");
        // Null and an empty list behave alike: the first produced type is chosen, and negotiateAll
        // returns only that one.
        assertEquals(type("text/html"), AcceptedMediaTypes.negotiate(produces, false, null));
        assertEquals(type("text/html"), AcceptedMediaTypes.negotiate(produces, false, List.of()));
        assertEquals(types("text/html"), AcceptedMediaTypes.negotiateAll(produces, false, null));
        assertEquals(MediaType.APPLICATION_JSON_TYPE, AcceptedMediaTypes.negotiate(types("*/*,text/html"), false, null));
        assertEquals(List.of(MediaType.APPLICATION_JSON_TYPE), AcceptedMediaTypes.negotiateAll(types("*/*"), false, List.of()));
        assertEquals(MediaType.APPLICATION_JSON_TYPE, AcceptedMediaTypes.negotiate(List.of(), false, null));
        assertEquals(List.of(MediaType.APPLICATION_JSON_TYPE), AcceptedMediaTypes.negotiateAll(List.of(), false, null));
        assertTrue(AcceptedMediaTypes.isAcceptable(type("text/html"), null));
        assertTrue(AcceptedMediaTypes.intersects(type("text/html"), List.of()));
        assertFalse(AcceptedMediaTypes.hasRejected(null));
    }

    @Test
    void zeroQualityRejects() {
        // q compares as a number, so 0.000 counts as zero while 0.001 does not.
        assertTrue(AcceptedMediaTypes.isRejected(type("text/html;q=0.000")));
        assertFalse(AcceptedMediaTypes.isRejected(type("text/html;q=0.001")));
        assertNull(AcceptedMediaTypes.negotiate(types("text/html"), false, types("text/html;q=0.000")));
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html"), types("text/html;q=0")));
    }

    @Test
    void clientOrderDecidesOverListedOrderAndQuality() {
        List<MediaType> produces = types("application/json,text/html");
        // The first accepted item that matches decides, so text/html at q=0.1 beats
        // application/json at q=1 because it is listed first.
        assertEquals(type("text/html"), AcceptedMediaTypes.negotiate(produces, false, types("text/*,application/json")));
        assertEquals(type("text/html"), AcceptedMediaTypes.negotiate(produces, false, types("text/html;q=0.1,application/json")));
        assertEquals(type("application/json"), AcceptedMediaTypes.negotiate(produces, false, types("*/*")));
    }

    @Test
    void mostSpecificCoveringRangeDecides() {
        assertTrue(AcceptedMediaTypes.isAcceptable(type("text/html"), types("*/*;q=0,text/*;q=0,text/html")));
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html"), types("text/html;q=0,text/*,*/*")));
        // A range with a matching level parameter is more specific than bare text/html, so its
        // verdict wins.
        assertTrue(AcceptedMediaTypes.isAcceptable(type("text/html;level=1"), types("text/html;q=0,text/html;level=1")));
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html;level=1"), types("text/html,text/html;level=1;q=0")));
        // A tie goes to q=0, whatever the order.
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html"), types("text/html,text/html;q=0")));
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html"), types("text/html;q=0,text/html")));
        assertNull(AcceptedMediaTypes.negotiate(types("text/html"), false, types("text/*,text/html;q=0")));
    }

    @Test
    void parameterValuesCompare() {
        // Both charset cases reject, so charset values and parameter names compare without case,
        // while the level values at 177 differ by case and the q=0 item does not cover.
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html;charset=utf-8"), types("text/*,text/html;charset=UTF-8;q=0")));
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html;charset=utf-8"), types("text/*,text/html;CHARSET=utf-8;q=0")));
        assertTrue(AcceptedMediaTypes.isAcceptable(type("text/html;level=a"), types("text/*,text/html;level=A;q=0")));
        assertEquals(type("text/html;charset=utf-8"),
                AcceptedMediaTypes.negotiate(types("text/html;charset=utf-8"), false, types("text/html;charset=UTF-8")));
        assertNull(AcceptedMediaTypes.negotiate(types("text/html;level=a"), false, types("text/html;level=A")));
    }

    @Test
    void rangeWithParametersTheTypeLacks() {
        // A range whose parameters the type lacks still accepts, but at q=0 it rejects.
        assertTrue(AcceptedMediaTypes.isAcceptable(type("text/html"), types("text/html;level=1")));
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html"), types("text/html;level=1;q=0")));
        // A covering q=0 range decides before the fallback.
        assertFalse(AcceptedMediaTypes.isAcceptable(type("text/html"), types("text/html;level=1,text/html;q=0")));
    }

    @Test
    void producesAllAnswersConcreteAcceptedItems() {
        List<MediaType> json = types("application/json");
        MediaType png = AcceptedMediaTypes.negotiate(json, true, types("image/png;q=0.5"));
        assertEquals(type("image/png"), png);
        assertEquals(Map.of(), png.getParametersMap());
        assertEquals(type("image/png;x=1"), AcceptedMediaTypes.negotiate(json, true, types("image/png;q=0.5;x=1")));
        assertNull(AcceptedMediaTypes.negotiate(json, false, types("image/png")));
        assertNull(AcceptedMediaTypes.negotiate(json, true, types("image/*")));
        // A q=0 item of the same identity and parameters overrides; other parameters do not.
        assertNull(AcceptedMediaTypes.negotiate(json, true, types("image/png;q=0.5,IMAGE/PNG;q=0")));
        assertEquals(type("image/png;x=1"), AcceptedMediaTypes.negotiate(json, true, types("image/png;x=1,image/png;q=0")));
        assertEquals(types("image/png;x=1"), AcceptedMediaTypes.negotiateAll(json, true, types("image/png;q=0.5;x=1,image/png;q=0")));
        assertEquals(List.of(), AcceptedMediaTypes.negotiateAll(json, true, types("image/png;x=1,image/png;x=1;q=0")));
        // A name repeated with another value is overridden by any related rejection.
        assertNull(AcceptedMediaTypes.negotiate(json, true, types("image/png;x=1;X=2,image/*;q=0")));
        assertEquals(type("image/png;x=1"), AcceptedMediaTypes.negotiate(json, true, types("image/png;x=1,image/*;q=0")));
    }

    @Test
    void negotiateAllKeepsRangeOrderThenListedOrderWithoutRepeats() {
        assertEquals(types("application/json,text/plain,text/html"),
                AcceptedMediaTypes.negotiateAll(types("text/plain,application/json,text/html"), false, types("application/json,text/*,*/*")));
        assertEquals(types("application/json"),
                AcceptedMediaTypes.negotiateAll(types("application/json,*/*"), false, types("*/*")));
        // Listed types come first, then the accepted items that producesAll adds.
        assertEquals(types("application/json,image/png"),
                AcceptedMediaTypes.negotiateAll(types("application/json"), true, types("image/png,application/json,APPLICATION/JSON")));
    }

    @Test
    void intersectsWithARangeAsTheType() {
        // A range as the type intersects a narrower accepted item with parameters.
        assertTrue(AcceptedMediaTypes.intersects(type("text/*"), types("text/html;level=1")));
        assertFalse(AcceptedMediaTypes.intersects(type("text/plain"), types("text/html;level=1")));
        // Unlike isAcceptable at 185, intersects gives a concrete type no fallback to a range
        // whose parameters it lacks.
        assertFalse(AcceptedMediaTypes.intersects(type("text/html"), types("text/html;level=1")));
        assertFalse(AcceptedMediaTypes.intersects(type("text/*"), types("text/html;level=1,text/html;level=1;q=0")));
        // The q=0 item with the same parameter covers the only accepting item, so nothing
        // intersects.
        assertFalse(AcceptedMediaTypes.intersects(type("*/*"), types("*/png;x=1,*/*;x=1;q=0")));
        assertFalse(AcceptedMediaTypes.intersects(type("text/html"), types("text/*,text/html;q=0")));
    }
}
