/*
 * Holds the text and identifiers for a trial promo screen, with JSON keys mapped to properties
 * through the SerializedName annotations. When Gson builds an instance through the no-argument
 * constructor, any key absent from the JSON keeps its companion default. The `key` property always
 * returns KEY, so every instance identifies as the same feature.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import promo.core.Identifiable as PromoFeature
import com.google.gson.annotations.SerializedName

class OnboardingTrialFeature_1_9 : PromoFeature, Serializable {
  override val key = KEY

  @SerializedName("fourth_screen_title")
  var fourthScreenTitle: String = DEFAULT_FOURTH_SCREEN_TITLE

  @SerializedName("trial_title")
  var trialTitle: String = DEFAULT_TRIAL_TITLE

  @SerializedName("first_benefit_title")
  var firstBenefitTitle: String = DEFAULT_FIRST_BENEFIT_TITLE

  @SerializedName("second_benefit_title")
  var secondBenefitTitle: String = DEFAULT_SECOND_BENEFIT_TITLE

  @SerializedName("third_benefit_title")
  var thirdBenefitTitle: String = DEFAULT_THIRD_BENEFIT_TITLE

  @SerializedName("subscription_details")
  var subscriptionDetails: String = DEFAULT_SUBSCRIPTION_DETAILS

  /**
   * The JSON name is price_benefit_text, not price_text, so renaming the property is safe but
   * changing the annotation breaks parsing.
   */
  @SerializedName("price_benefit_text")
  var priceText: String = DEFAULT_PRICE_TEXT

  @SerializedName("price_period")
  var pricePeriod: String = DEFAULT_PRICE_PERIOD

  @SerializedName("button_text")
  var buttonText: String = DEFAULT_BUTTON_TEXT

  @SerializedName("subscription_id")
  var subscriptionId: String = DEFAULT_SUBSCRIPTION_ID

  /**
   * This field has no companion default and starts as an empty string.
   */
  @SerializedName("purchase_screen_id")
  var purchaseScreenId: String = ""

  companion object {
    const val KEY = "onboarding_trial_1_9"

    private const val DEFAULT_FOURTH_SCREEN_TITLE = "Unlock Famio"
    private const val DEFAULT_TRIAL_TITLE = "3-Day Free"
    private const val DEFAULT_FIRST_BENEFIT_TITLE = "Know where your loved ones, 24/7 places"
    private const val DEFAULT_SECOND_BENEFIT_TITLE = "Get smart notifications"
    private const val DEFAULT_THIRD_BENEFIT_TITLE = "Unlimited places and contacts"
    private const val DEFAULT_SUBSCRIPTION_DETAILS = "Free trial enabled"
    /**
     * The two %s placeholders mean whatever formats this text must pass two arguments, in order.
     */
    private const val DEFAULT_PRICE_TEXT = "Totally free for 3 days. Then only %s billed %s."
    private const val DEFAULT_PRICE_PERIOD = "yearly"
    private const val DEFAULT_BUTTON_TEXT = "START NOW"
    private const val DEFAULT_SUBSCRIPTION_ID = "full.access.1y"
  }
}
