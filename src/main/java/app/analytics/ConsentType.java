package app.analytics;

/**
 * The consent types a consent record holds, in the order their codes are written.
 */
public enum ConsentType {
    /**
     * Declaration order is the write order, so reordering constants changes the written codes.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
