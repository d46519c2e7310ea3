/*
 * Immutable key made of a name, device info, metadata, duration, user info and provider info, with
 * value equality over all six. The hash mixes five of them through the usual multiply-by-31 chain,
 * so keys that are equal still hash alike. In hashCode only metadata may be null, because the
 * other five fields are dereferenced there.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SettingsKey {
    public final KeyDuration duration;

    static {
        DefaultsBuilder defaultsBuilder = new DefaultsBuilder();
        KeyView keyView = KeyViews.EMPTY;
        CompactList emptyCompactList = CompactList.EMPTY;
        List emptyList = Collections.EMPTY_LIST;
        CompactList emptyCompactList2 = CompactList.EMPTY;
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        ProviderInfo defaultProvider = ProviderInfo.DEFAULT;
        defaultsBuilder.build();
        optionsBuilder.build();
        UserInfo emptyUserInfo = UserInfo.EMPTY;
        ListUtils.listOf(0, 1, 2, 3, 4);
        PlatformUtil.toKey(5);
    }

    public SettingsKey(String name, DeviceInfo deviceInfo, KeyMetadata metadata, KeyDuration duration, UserInfo userInfo, ProviderInfo providerInfo) {
        this.name = name;
        this.metadata = metadata;
        this.duration = duration;
        this.userInfo = userInfo;
        this.deviceInfo = deviceInfo;
        this.providerInfo = providerInfo;
    }
    public final KeyMetadata metadata;
    public final UserInfo userInfo;
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsKey)) {
            return false;
        }
        SettingsKey settingsKey = (SettingsKey)obj;
        // Name, metadata, user and provider are compared through areEqual. Device and duration
        // call equals directly, so in this key they must be non-null.
        return PlatformUtil.areEqual(this.name, settingsKey.name) && this.deviceInfo.equals(settingsKey.deviceInfo) && PlatformUtil.areEqual(this.metadata, settingsKey.metadata) && this.duration.equals(settingsKey.duration) && PlatformUtil.areEqual(this.userInfo, settingsKey.userInfo) && PlatformUtil.areEqual(this.providerInfo, settingsKey.providerInfo);
    }
    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        KeyMetadata metadata = this.metadata;
        // A null metadata adds 0. For example, a name hash of 2 gives (62 + 0) * 31 = 1922 before
        // the duration hash is added.
        int withMetadata = (nameHash + (metadata != null ? metadata.hashCode() : 0)) * 31;
        int withDuration = (this.duration.hashCode() + withMetadata) * 31;
        int withDevice = (this.deviceInfo.hashCode() + withDuration) * 31;
        int withUser = (this.userInfo.hashCode() + withDevice) * 31;
        // providerInfo is not mixed into the hash, but this call throws NullPointerException if it
        // is null.
        this.providerInfo.getClass();
        return withUser;
    }
    public final String name;
    public final ProviderInfo providerInfo;
    public final DeviceInfo deviceInfo;
}
