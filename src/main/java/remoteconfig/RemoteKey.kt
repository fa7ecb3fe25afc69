package remoteconfig

/**
 * The remote-config key of a feature field, under the name the promo features use; the same annotation as
 * [serialization.FieldKey], which the feature mapper reads.
 */
typealias RemoteKey = serialization.FieldKey
