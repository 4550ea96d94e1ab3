package app.route

/**
 * Screens an outside launch may open by name ("OpenApi" extra "outpage:<name>"). None is
 * registered in this build, so every such launch goes home.
 */
object RouteJumper {
    val routeMap: MutableMap<String, Class<*>> = HashMap()
}
