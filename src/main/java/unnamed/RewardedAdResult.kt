package unnamed

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A rewarded ad that has loaded for a placement and may be shown.
 */
class RewardedAdResult(val ad: RewardedAd, val placement: AdPlacement2)

/**
 * The answer to a rewarded-ad request that brought no ad: no unit id, a failure or a timeout.
 */
object NoRewardedAd
