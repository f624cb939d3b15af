package io.micronaut.web.router;

import io.micronaut.core.annotation.Internal;
import io.micronaut.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking of route matches into the order in which candidates with body conditions are tried.
 */
@Internal
sealed interface BodyFallThrough
        permits BodyFallThrough.AcrossSpecificity {
    /**
     * The fall-through mechanism across specificity levels.
     */
    BodyFallThrough ACROSS_SPECIFICITY = new AcrossSpecificity();

    /**
     * The default body fall-through mechanism.
     */
    BodyFallThrough DEFAULT = ACROSS_SPECIFICITY;

    /**
     * Ranks the candidates. Each rank is resolved from the remaining candidates by ambiguity
     * resolution, method specificity, explicit over implicit {@code HEAD} routes and the lowest
     * route order. Ranking goes on with the remaining candidates while every candidate of the
     * last rank has body conditions.
     *
     * @param request    The request
     * @param candidates The candidates
     * @param <T>        The target type
     * @param <R>        The return type
     * @return The ranks, each an immutable list
     */
    <T, R> List<List<UriRouteMatch<T, R>>> rank(HttpRequest<?> request, List<UriRouteMatch<T, R>> candidates);

    /**
     * Ranks across specificity levels, moving on to the remaining candidates while the ranked
     * ones all have body conditions.
     */
    final class AcrossSpecificity implements BodyFallThrough {

        private AcrossSpecificity() {
        }

        @Override
        public <T, R> List<List<UriRouteMatch<T, R>>> rank(HttpRequest<?> request, List<UriRouteMatch<T, R>> candidates) {
            // A single candidate forms the only rank without copying or ambiguity resolution.
            if (candidates.size() == 1) {
                // A single candidate forms the only rank
                return List.of(List.of(candidates.get(0)));
            }
            // Copied so that removing ranked candidates leaves the caller's list unchanged.
            List<UriRouteMatch<T, R>> remaining = new ArrayList<>(candidates);
            List<List<UriRouteMatch<T, R>>> ranks = new ArrayList<>(2);
            while (!remaining.isEmpty()) {
                // Ambiguity resolution is only applied when more than one candidate remains.
                List<UriRouteMatch<T, R>> rank = remaining.size() > 1
                        ? DefaultRouter.resolveAmbiguity(request, remaining) : remaining;
                if (rank.size() > 1) {
                    rank = AnyMethodRoutes.preferSpecificMethod(rank);
                }
                if (rank.size() > 1) {
                    rank = ImplicitHeadRoutes.preferExplicit(rank);
                }
                if (rank.size() > 1) {
                    rank = RouteOrders.preferLowest(rank);
                }
                List<UriRouteMatch<T, R>> immutable = List.copyOf(rank);
                ranks.add(immutable);
                // A candidate without body conditions always applies, so later ranks would never
                // be tried.
                if (!allHaveBodyConditions(immutable)) {
                    break;
                }
                // Removed by identity so that only the ranked instances leave, even if other
                // matches are equal to them.
                remaining.removeIf(match -> containsSame(immutable, match));
            }
            return ranks;
        }

        private static boolean allHaveBodyConditions(List<? extends UriRouteMatch<?, ?>> candidates) {
            for (UriRouteMatch<?, ?> match : candidates) {
                // No body conditions means the route applies regardless of the body.
                if (match.getRouteInfo().getBodyConditions().isEmpty()) {
                    return false;
                }
            }
            return true;
        }

        private static boolean containsSame(List<?> list, Object object) {
            for (Object candidate : list) {
                if (candidate == object) {
                    return true;
                }
            }
            return false;
        }
    }

}
