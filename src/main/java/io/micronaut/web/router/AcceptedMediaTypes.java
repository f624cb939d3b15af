package io.micronaut.web.router;

import io.micronaut.core.annotation.Internal;
import io.micronaut.http.MediaType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.TreeSet;

import org.jspecify.annotations.Nullable;

/**
 * Matching logic for {@code Accept} header values.
 *
 * <ul>
 *   <li>No media types listed → all media types are acceptable.
 *   <li>A {@code q=0} qualifier → the media type is not acceptable.
 *   <li>A range matches the produced type including all its parameters; parameter values are
 *       compared exactly, except for the values of the {@code charset} parameter which are
 *       compared case-insensitively; the most specific matching range wins.
 *   <li>Among equally specific matching ranges, {@code q=0} wins.
 *   <li>When no range matches including the parameters, the candidate is acceptable when any
 *       range without {@code q=0} matches it.
 * </ul>
 */
@Internal
public final class AcceptedMediaTypes {
    private static final String WILDCARD = "*";
    private static final String QUALITY = "q";
    private static final String CHARSET = "charset";

    private AcceptedMediaTypes() {
    }

    /**
     * @param type The media type
     * @return Whether the media type is not acceptable
     */
    public static boolean isRejected(MediaType type) {
        // Comparing the sign rather than the value treats q=0 and q=0.000 alike as a rejection.
        return type.getQualityAsNumber().signum() == 0;
    }

    /**
     * @param accepted The accepted media types
     * @return Whether any accepted media type is rejected
     */
    public static boolean hasRejected(@Nullable Collection<MediaType> accepted) {
        // A null collection means no Accept values, so nothing is rejected.
        if (accepted == null) {
            return false;
        }
        for (MediaType type : accepted) {
            if (isRejected(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the produced media type: the first accepted range, in client order, that matches
     * any of the resource's media types wins, while among the resource's media types the first
     * one in listed order that the range matches wins.
     *
     * @param produces    The media types produced by the resource, in listed order
     * @param producesAll Whether the resource produces any media type, in which case concrete
     *                    {@code accepted} items not covered by {@code produces} may decide
     * @param accepted    The accepted media types
     * @return The negotiated type, or {@code null} when none is acceptable
     */
    @Nullable
    public static MediaType negotiate(List<MediaType> produces, boolean producesAll, @Nullable Collection<MediaType> accepted) {
        // Without Accept values the first listed type wins, with the all media type turned into
        // JSON; a resource listing nothing yields JSON.
        if (accepted == null || accepted.isEmpty()) {
            return produces.isEmpty() ? MediaType.APPLICATION_JSON_TYPE : concrete(produces.get(0));
        }
        // Built once so that each resource type's parameters and acceptability are computed at
        // most once across all ranges.
        ProducedTypes produced = new ProducedTypes(produces, accepted);
        for (MediaType range : accepted) {
            // A q=0 range never selects a type; it only takes part in the acceptability check of
            // the types that other ranges select.
            if (isRejected(range)) {
                continue;
            }
            // Client order is the outer loop and listed order the inner one, so the client's first
            // usable range decides.
            int index = produced.nextAcceptable(range, 0);
            if (index >= 0) {
                return produced.type(index);
            }
        }
        // Only concrete items qualify here, since a range cannot name the type to answer with; a
        // q=0 item with the same identity and parameters overrides it.
        if (producesAll) {
            Rejections rejections = new Rejections(accepted);
            for (MediaType range : accepted) {
                if (!isRejected(range) && !isRange(range) && !rejections.isOverridden(range)) {
                    // The q qualifier is dropped so that the negotiated type does not carry it.
                    return withoutQuality(range);
                }
            }
        }
        return null;
    }

    /**
     * Selects all produced media types acceptable to the ranges, in range order and then in
     * listed order. Types listed by the resource come before types not listed by it.
     *
     * @param produces    The media types produced by the resource, in listed order
     * @param producesAll Whether the resource produces any media type, in which case concrete
     *                    {@code accepted} items not covered by {@code produces} may decide
     * @param accepted    The accepted media types
     * @return The negotiated media types, or an empty list when none is acceptable
     */
    public static List<MediaType> negotiateAll(List<MediaType> produces, boolean producesAll, @Nullable Collection<MediaType> accepted) {
        // Same default as negotiate, wrapped in a single-element list.
        if (accepted == null || accepted.isEmpty()) {
            return List.of(produces.isEmpty() ? MediaType.APPLICATION_JSON_TYPE : concrete(produces.get(0)));
        }
        Result result = new Result();
        ProducedTypes produced = new ProducedTypes(produces, accepted);
        for (MediaType range : accepted) {
            if (isRejected(range)) {
                continue;
            }
            // Each range contributes every acceptable resource type from the next index on; Result
            // drops types already added by an earlier range.
            for (int index = produced.nextAcceptable(range, 0); index >= 0; index = produced.nextAcceptable(range, index + 1)) {
                result.add(produced.type(index));
            }
        }
        // Appended after all listed types, and deduplicated against them by Result.
        if (producesAll) {
            Rejections rejections = new Rejections(accepted);
            for (MediaType range : accepted) {
                if (!isRejected(range) && !isRange(range) && !rejections.isOverridden(range)) {
                    result.add(withoutQuality(range));
                }
            }
        }
        return result.types;
    }

    /**
     * Decides whether a produced or consumed (request) media type is acceptable to a collection of
     * ranges (neither side known to be specific).
     *
     * @param type     The produced or consumed media type
     * @param accepted The accepted ranges in client order
     * @return Whether the type is acceptable to one of the ranges
     */
    public static boolean intersects(MediaType type, Collection<MediaType> accepted) {
        // No ranges means every type is acceptable.
        if (accepted.isEmpty()) {
            return true;
        }
        boolean range = isRange(type);
        Map<String, String> typeParameters = null;
        Boolean typeAcceptable = null;
        Rejections rejections = null;
        for (MediaType acceptedType : accepted) {
            if (isRejected(acceptedType)) {
                continue;
            }
            if (acceptedType.matches(type)) {
                if (typeParameters == null) {
                    typeParameters = typeParameters(type);
                }
                if (coversParameters(acceptedType, typeParameters)) {
                    if (typeAcceptable == null) {
                        // Acceptability depends only on the type and the whole collection, so it
                        // is decided once and reused for later ranges.
                        typeAcceptable = isAcceptable(type, typeParameters, accepted);
                    }
                    if (typeAcceptable) {
                        return true;
                    }
                    // Not acceptable; the range check is skipped for this accepted type
                    continue;
                }
            }
            if (range && type.matches(acceptedType)) {
                if (rejections == null) {
                    rejections = new Rejections(accepted);
                }
                if (!rejections.isOverridden(acceptedType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether a produced media type is acceptable to a collection of ranges.
     *
     * @param produced The produced media type
     * @param accepted The accepted ranges
     * @return Whether the produced type is acceptable
     */
    public static boolean isAcceptable(MediaType produced, @Nullable Collection<MediaType> accepted) {
        if (accepted == null || accepted.isEmpty()) {
            // No Accept values given
            return true;
        }
        return isAcceptable(produced, typeParameters(produced), accepted);
    }

    /**
     * The most specific range covering the type decides; on a tie in specificity a q=0 range wins.
     */
    private static boolean isAcceptable(MediaType produced, Map<String, String> producedParameters, Collection<MediaType> accepted) {
        MediaType best = null;
        long bestSpecificity = -1;
        for (MediaType range : accepted) {
            if (!range.matches(produced) || !coversParameters(range, producedParameters)) {
                continue;
            }
            // A range covering a type without parameters has none besides q, so its set would be
            // empty anyway and is not built.
            long specificity = specificity(range, producedParameters.isEmpty() ? Collections.emptySet() : parameters(range));
            if (specificity > bestSpecificity || specificity == bestSpecificity && isRejected(range)) {
                best = range;
                bestSpecificity = specificity;
            }
        }
        if (best != null) {
            return !isRejected(best);
        }
        // No range covers the parameters; any range without q=0 matching the type decides
        for (MediaType range : accepted) {
            if (!isRejected(range) && range.matches(produced)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether every parameter of {@code range}, other than the {@code q} qualifier, is present in
     * the type parameters with the same value.
     */
    private static boolean coversParameters(MediaType range, Map<String, String> typeParameters) {
        for (Map.Entry<CharSequence, String> parameter : range.getParametersMap().entrySet()) {
            String name = parameter.getKey().toString();
            if (QUALITY.equalsIgnoreCase(name)) {
                continue;
            }
            // A non-q range parameter cannot be present in a type without parameters.
            if (typeParameters.isEmpty()) {
                return false;
            }
            // Folded so the lookup matches the folded keys of typeParameters.
            String foldedName = foldCase(name);
            if (!sameValue(foldedName, typeParameters.get(foldedName), parameter.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(String foldedName, @Nullable String typeValue, String value) {
        // A parameter the type lacks means the range does not cover it.
        if (typeValue == null) {
            return false;
        }
        // Charset values compare case-insensitively, all other values exactly
        return CHARSET.equals(foldedName) ? typeValue.equalsIgnoreCase(value) : typeValue.equals(value);
    }

    private static boolean isRange(MediaType type) {
        return WILDCARD.equals(type.getType()) || WILDCARD.equals(type.getSubtype());
    }

    /**
     * Replaces the all media type by {@link MediaType#APPLICATION_JSON_TYPE}.
     */
    private static MediaType concrete(MediaType type) {
        return MediaType.ALL_TYPE.equals(type) ? MediaType.APPLICATION_JSON_TYPE : type;
    }

    private static MediaType withoutQuality(MediaType type) {
        Map<CharSequence, String> parameters = type.getParametersMap();
        // Without parameters the same instance is returned and nothing is allocated.
        if (parameters.isEmpty()) {
            return type;
        }
        // Keeps the remaining parameters in their original order.
        LinkedHashMap<String, String> withoutQuality = new LinkedHashMap<>();
        for (Map.Entry<CharSequence, String> parameter : parameters.entrySet()) {
            String name = parameter.getKey().toString();
            if (!QUALITY.equalsIgnoreCase(name)) {
                withoutQuality.put(name, parameter.getValue());
            }
        }
        // The original instance is kept when it had no q parameter.
        return withoutQuality.size() == parameters.size() ? type : new MediaType(type.getName(), withoutQuality);
    }

    /**
     * Keeps every value of names that fold to the same, such as names differing only in case.
     */
    private static Set<String> parameters(MediaType range) {
        return parameters(range, false);
    }

    /**
     * Keeps only the first value of names that fold to the same.
     */
    private static Set<String> firstParameters(MediaType type) {
        return parameters(type, true);
    }

    /**
     * The parameters of a media type without the {@code q} qualifier, by folded name. The first
     * value of a repeated name wins.
     */
    private static Map<String, String> typeParameters(MediaType type) {
        Map<CharSequence, String> parameters = type.getParametersMap();
        if (parameters.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> result = null;
        for (Map.Entry<CharSequence, String> parameter : parameters.entrySet()) {
            String name = parameter.getKey().toString();
            if (QUALITY.equalsIgnoreCase(name)) {
                continue;
            }
            if (result == null) {
                result = new HashMap<>();
            }
            // Names differing only in case fold to one key, and the first value is kept.
            result.putIfAbsent(foldCase(name), parameter.getValue());
        }
        return result == null ? Collections.emptyMap() : result;
    }

    /**
     * The parameters of a media type without the {@code q} qualifier, as sorted strings of the
     * folded name and the value, with {@code charset} values folded as well.
     *
     * @param firstValues Whether only the first value of a repeated parameter name is kept
     */
    private static Set<String> parameters(MediaType type, boolean firstValues) {
        Map<CharSequence, String> parameters = type.getParametersMap();
        if (parameters.isEmpty()) {
            return Collections.emptySet();
        }
        Set<String> result = null;
        Set<String> names = null;
        for (Map.Entry<CharSequence, String> parameter : parameters.entrySet()) {
            String name = parameter.getKey().toString();
            if (QUALITY.equalsIgnoreCase(name)) {
                continue;
            }
            String foldedName = foldCase(name);
            // Repeated names are only possible with more than one parameter
            if (firstValues && parameters.size() > 1) {
                if (names == null) {
                    names = new HashSet<>();
                }
                // A later value of an already seen folded name is dropped.
                if (!names.add(foldedName)) {
                    continue;
                }
            }
            if (result == null) {
                // Sorted so the set, and the key built from it, do not depend on parameter order.
                result = new TreeSet<>();
            }
            result.add(foldedParameter(foldedName, parameter.getValue()));
        }
        return result == null ? Collections.emptySet() : result;
    }

    private static String foldedParameter(String foldedName, String value) {
        String foldedValue = CHARSET.equals(foldedName) ? foldCase(value) : value;
        // The length prefix keeps the encoding unambiguous; charset with value UTF-8 becomes
        // "7:charset=utf-8".
        return foldedName.length() + ":" + foldedName + "=" + foldedValue;
    }

    /**
     * Lowercases ASCII values independently of the locale, and folds other values per code point.
     */
    private static String foldCase(String value) {
        boolean ascii = true;
        for (int i = 0; i < value.length() && ascii; i++) {
            ascii = value.charAt(i) < 0x80;
        }
        if (ascii) {
            return value.toLowerCase(Locale.ROOT);
        }
        StringBuilder folded = new StringBuilder(value.length());
        // Upper- then lowercasing folds characters whose lowercase forms differ, e.g. the long s
        // becomes S and then s.
        value.codePoints().forEach(c -> folded.appendCodePoint(Character.toLowerCase(Character.toUpperCase(c))));
        return folded.toString();
    }

    private static long specificity(MediaType range, Set<String> parameters) {
        int level;
        if (WILDCARD.equals(range.getType())) {
            level = 0;
        } else if (WILDCARD.equals(range.getSubtype())) {
            level = 1;
        } else {
            level = 2;
        }
        // The level sits above the parameter count, so any count is outweighed by a more specific
        // type or subtype.
        return ((long) level << 32) | parameters.size();
    }

    /**
     * Resource-side state of {@link #negotiate} and {@link #negotiateAll} shared across ranges.
     * A list without random access is copied once, and the parameters and the acceptability of a
     * resource media type are determined at most once.
     */
    private static final class ProducedTypes {
        private final List<MediaType> produces;
        private final Collection<MediaType> accepted;
        private final @Nullable Produced[] types;

        ProducedTypes(List<MediaType> produces, Collection<MediaType> accepted) {
            // A list without random access is copied once so that get(index) stays cheap in the
            // loops.
            this.produces = produces instanceof RandomAccess ? produces : new ArrayList<>(produces);
            this.accepted = accepted;
            // Entries stay null until a range first matches that type.
            this.types = new Produced[produces.size()];
        }

        MediaType type(int index) {
            // A listed all media type is negotiated as JSON.
            return concrete(produces.get(index));
        }

        /**
         * @return The index of the first resource media type from {@code from}, in listed order,
         * that the range matches and that is acceptable to the ranges, or -1 when none
         */
        int nextAcceptable(MediaType range, int from) {
            for (int i = from; i < types.length; i++) {
                MediaType type = type(i);
                // Parameters are only computed for types the range matches.
                if (range.matches(type)) {
                    Produced produced = types[i];
                    if (produced == null) {
                        produced = new Produced(type);
                        types[i] = produced;
                    }
                    if (AcceptedMediaTypes.coversParameters(range, produced.parameters)) {
                        // Acceptability does not depend on the range, so it is decided once
                        Boolean acceptable = produced.acceptable;
                        if (acceptable == null) {
                            acceptable = AcceptedMediaTypes.isAcceptable(type, produced.parameters, accepted);
                            produced.acceptable = acceptable;
                        }
                        if (acceptable) {
                            return i;
                        }
                    }
                }
            }
            return -1;
        }
    }

    private static final class Produced {
        private final Map<String, String> parameters;
        /**
         * Null until acceptability is first decided.
         */
        private @Nullable Boolean acceptable;

        Produced(MediaType type) {
            this.parameters = AcceptedMediaTypes.typeParameters(type);
        }
    }

    /**
     * The {@code q=0} ranges of the accepted types, grouped by folded identity, used to decide
     * whether an acceptable range is overridden by a rejection.
     */
    private static final class Rejections {
        private final Collection<MediaType> accepted;
        /**
         * Built on the first isOverridden call and reused afterwards.
         */
        private @Nullable Map<String, List<MediaType>> rejectedByName;
        /**
         * Parameter keys of the rejections per folded name, built on first use.
         */
        private final Map<String, Set<String>> rejectedKeysByName = new HashMap<>();

        Rejections(Collection<MediaType> accepted) {
            this.accepted = accepted;
        }

        /**
         * Whether a rejected range with the same identity and parameters overrides the accepted
         * type; for a wildcard type with a concrete subtype, a rejected all media type with the
         * same parameters does as well.
         */
        boolean isOverridden(MediaType acceptedType) {
            Map<String, List<MediaType>> byName = rejectedByName();
            // Without q=0 ranges nothing can be overridden.
            if (byName.isEmpty()) {
                return false;
            }
            Set<String> typeParameters = AcceptedMediaTypes.firstParameters(acceptedType);
            // With a repeated name of differing value the exact parameter set is ambiguous, so any
            // rejection of the same or a wider identity counts.
            if (repeatsWithAnotherValue(acceptedType, typeParameters)) {
                return mayBeRejected(byName, acceptedType);
            }
            // Parameterized rejections cannot override an unparameterized range
            if (isRejectedWith(byName, name(acceptedType.getType(), acceptedType.getSubtype()), typeParameters)) {
                return true;
            }
            return WILDCARD.equals(acceptedType.getType())
                    && !WILDCARD.equals(acceptedType.getSubtype())
                    && isRejectedWith(byName, name(WILDCARD, WILDCARD), typeParameters);
        }

        private Map<String, List<MediaType>> rejectedByName() {
            Map<String, List<MediaType>> byName = rejectedByName;
            if (byName == null) {
                byName = new HashMap<>();
                for (MediaType range : accepted) {
                    if (isRejected(range)) {
                        // Grouped by folded name so that TEXT/HTML;q=0 also rejects text/html.
                        byName.computeIfAbsent(name(range.getType(), range.getSubtype()), k -> new ArrayList<>(1)).add(range);
                    }
                }
                rejectedByName = byName;
            }
            return byName;
        }

        private boolean isRejectedWith(Map<String, List<MediaType>> byName, String name, Set<String> parameters) {
            List<MediaType> ranges = byName.get(name);
            if (ranges == null) {
                return false;
            }
            Set<String> keys = rejectedKeysByName.get(name);
            if (keys == null) {
                keys = new HashSet<>();
                for (MediaType range : ranges) {
                    keys.add(key(AcceptedMediaTypes.parameters(range)));
                }
                rejectedKeysByName.put(name, keys);
            }
            // The parameter sets must be equal: text/html;q=0 does not override
            // text/html;charset=utf-8.
            return keys.contains(key(parameters));
        }

        /**
         * Whether any rejection exists for the identity of the type, its type or subtype under a
         * wildcard, or the all media type.
         */
        private static boolean mayBeRejected(Map<String, List<MediaType>> byName, MediaType type) {
            // Besides the exact identity, the wildcard forms that could reject the type are
            // checked.
            return byName.containsKey(name(type.getType(), type.getSubtype()))
                    || byName.containsKey(name(type.getType(), WILDCARD))
                    || byName.containsKey(name(WILDCARD, type.getSubtype()))
                    || byName.containsKey(name(WILDCARD, WILDCARD));
        }

        private static String name(String type, String subtype) {
            return foldCase(type) + '/' + foldCase(subtype);
        }

        private static String key(Set<String> parameters) {
            if (parameters.isEmpty()) {
                return "";
            }
            StringBuilder key = new StringBuilder();
            for (String parameter : parameters) {
                // Each element is length-prefixed and the set is sorted, so equal parameter sets
                // give equal keys.
                key.append(parameter.length()).append(':').append(parameter);
            }
            return key.toString();
        }

        private static boolean repeatsWithAnotherValue(MediaType type, Set<String> typeParameters) {
            int count = 0;
            for (CharSequence name : type.getParametersMap().keySet()) {
                if (!QUALITY.equalsIgnoreCase(name.toString())) {
                    count++;
                }
            }
            // charset=utf-8;charset=UTF-8 counts 2 names, 1 first value and 1 folded value, so it
            // is not repeated with another value.
            return count > typeParameters.size() && AcceptedMediaTypes.parameters(type).size() > typeParameters.size();
        }
    }

    /**
     * Result container of {@link #negotiateAll}, accumulating the types in listed order with
     * deduplication by equality, using buckets by the lowercase {@link MediaType#getName()} only
     * as an optimization.
     */
    private static final class Result {
        private final List<MediaType> types = new ArrayList<>(2);
        private final Map<String, List<MediaType>> byName = new HashMap<>();

        void add(MediaType type) {
            // Only types with the same lowercase name are compared, which keeps the equality
            // checks few.
            List<MediaType> sameName = byName.computeIfAbsent(type.getName().toLowerCase(Locale.ROOT), k -> new ArrayList<>(1));
            if (!sameName.contains(type)) {
                sameName.add(type);
                // Keeps the order in which types were first added.
                types.add(type);
            }
        }
    }
}
