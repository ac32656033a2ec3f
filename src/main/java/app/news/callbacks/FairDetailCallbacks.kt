/*
 * An empty interface: implementing it adds no methods to a type.
 */
package app.news.callbacks

interface FairDetailCallbacks
