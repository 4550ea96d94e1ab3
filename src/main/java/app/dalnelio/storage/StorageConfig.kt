/*
 * Declares one constant, the storage name string.
 */
package app.dalnelio.storage

const val storageName = "dalnelio-storage"
