/*
 * Holds the one relative path segment used for catalog searches.
 */
package biz.eltara.consultoras.yiro.network.paths.catalogs

const val CATALOGS_ENDPOINT = "search"
