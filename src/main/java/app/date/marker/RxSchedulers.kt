/*
 * Empty marker interface with no members, implemented purely for tagging.
 */
package app.date.marker

interface RxSchedulers
