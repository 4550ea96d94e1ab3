/*
 * String constants: one key named permissions and three action strings for granted, denied and
 * rejected outcomes.
 */
package app.dalnelio.permission

const val permissionsName = "permissions"

const val grantedAction = "GetPermissionActivity.permission_granted"
const val deniedAction = "GetPermissionActivity.permission_denied"
const val rejectedAction = "GetPermissionActivity.permission_rejected"
