package io.micronaut.web.router;

import io.micronaut.core.annotation.Internal;

/**
 * Provider of assembled routes.
 */
@Internal
@FunctionalInterface
public interface AssembledRoutes {
    /**
     * @return The assembled routes
     */
    RouteAssembly routes();
}
