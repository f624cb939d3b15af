/*
 * Stand-in for an outside type that can't be had here, used by AcceptedMediaTypes. It holds
 * only the members that AcceptedMediaTypes calls, written from those calls and its comments.
 */
package io.micronaut.http;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A media type, {@code type/subtype}, with its parameters in the given order, {@code q} included.
 */
public class MediaType {
    /**
     * The all media type, {@code *}{@code /*}.
     */
    public static final MediaType ALL_TYPE = new MediaType("*/*", Map.of());

    /**
     * The JSON media type, {@code application/json}.
     */
    public static final MediaType APPLICATION_JSON_TYPE = new MediaType("application/json", Map.of());

    private static final String WILDCARD = "*";

    private final String name;
    private final String type;
    private final String subtype;
    private final Map<CharSequence, String> parameters;

    /**
     * @param name       The name, {@code type/subtype}
     * @param parameters The parameters, {@code q} included, in order
     */
    public MediaType(String name, Map<String, String> parameters) {
        int slash = name.indexOf('/');
        if (slash < 0) {
            throw new IllegalArgumentException("Not a type/subtype name: " + name);
        }
        this.name = name;
        this.type = name.substring(0, slash);
        this.subtype = name.substring(slash + 1);
        this.parameters = Collections.unmodifiableMap(new LinkedHashMap<>(parameters));
    }

    /**
     * @return The name, {@code type/subtype}, as given
     */
    public String getName() {
        return name;
    }

    /**
     * @return The type, before the slash
     */
    public String getType() {
        return type;
    }

    /**
     * @return The subtype, after the slash
     */
    public String getSubtype() {
        return subtype;
    }

    /**
     * @return The parameters in the given order, {@code q} included
     */
    public Map<CharSequence, String> getParametersMap() {
        return parameters;
    }

    /**
     * @return The value of the {@code q} parameter, or 1 where there is none
     */
    public BigDecimal getQualityAsNumber() {
        for (Map.Entry<CharSequence, String> parameter : parameters.entrySet()) {
            if ("q".equalsIgnoreCase(parameter.getKey().toString())) {
                return new BigDecimal(parameter.getValue());
            }
        }
        return BigDecimal.ONE;
    }

    /**
     * A {@code *} type or subtype on either side matches any; names compare without case.
     * Parameters are not compared.
     *
     * @param other The other media type
     * @return Whether the two match
     */
    public boolean matches(MediaType other) {
        return matches(type, other.type) && matches(subtype, other.subtype);
    }

    private static boolean matches(String part, String otherPart) {
        return WILDCARD.equals(part) || WILDCARD.equals(otherPart) || part.equalsIgnoreCase(otherPart);
    }

    /**
     * Equal media types have the same name, without case, and equal parameters.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MediaType other && name.equalsIgnoreCase(other.name) && parameters.equals(other.parameters);
    }

    @Override
    public int hashCode() {
        return name.toLowerCase(Locale.ROOT).hashCode() * 31 + parameters.hashCode();
    }
}
