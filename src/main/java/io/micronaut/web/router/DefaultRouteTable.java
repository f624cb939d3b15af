/*
 * Pairs a set of URI routes with the target type located for them, storing both at construction
 * and exposing each through a package-private accessor.
 */
package io.micronaut.web.router;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.type.Argument;

/**
 * Route table holding the routes and the located target type.
 */
@Internal
final class DefaultRouteTable implements RouteTable {
    private final UriRouteSet routes;
    private final Argument<?> locatedTargetType;

    /**
     * Both references are stored as given, with no null checks or copying.
     */
    DefaultRouteTable(UriRouteSet routes, Argument<?> locatedTargetType) {
        this.routes = routes;
        this.locatedTargetType = locatedTargetType;
    }

    Argument<?> locatedTargetType() {
        return locatedTargetType;
    }

    UriRouteSet routes() {
        return routes;
    }
}
