package app.remotetypes

/**
 * What the remote-type screen may be composed with; its callers compose it without one (null).
 */
class RemoteTypesInput
