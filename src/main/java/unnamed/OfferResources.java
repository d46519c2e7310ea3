/*
 * Holds public static int identifiers for offer-related text. They cover a discounts channel name
 * and description, a language code, and one title and text pair per occasion, where each offer_X
 * field has a matching offer_X_text field. The fields are not final, so code can reassign them at
 * runtime.
 */
package unnamed;

public abstract class OfferResources {
	public static int discounts_channel_name = 2131886409;
	public static int discounts_channel_description = 2131886408;
	public static int i18n_lang_code = 2131886492;
	/**
	 * The generic pair comes first; occasion pairs follow, listed as titles and then their texts
	 * in the same order.
	 */
	public static int offer_generic = 2131886749;
	public static int offer_happy_new_year = 2131886761;
	public static int offer_chinese_new_year = 2131886743;
	public static int offer_golden_week = 2131886751;
	public static int offer_independence_day = 2131886771;
	public static int offer_diwali = 2131886747;
	public static int offer_singles_day = 2131886773;
	public static int offer_happy_thanksgiving = 2131886765;
	public static int offer_black_friday = 2131886741;
	public static int offer_cyber_monday = 2131886745;
	public static int offer_happy_xmas = 2131886769;
	public static int offer_generic_text = 2131886750;
	public static int offer_happy_new_year_text = 2131886762;
	public static int offer_chinese_new_year_text = 2131886744;
	public static int offer_golden_week_text = 2131886752;
	public static int offer_independence_day_text = 2131886772;
	public static int offer_diwali_text = 2131886748;
	public static int offer_singles_day_text = 2131886774;
	public static int offer_happy_thanksgiving_text = 2131886766;
	public static int offer_black_friday_text = 2131886742;
	public static int offer_cyber_monday_text = 2131886746;
	public static int offer_happy_xmas_text = 2131886770;
	/**
	 * A second batch of occasions, again listed as titles followed by their matching texts.
	 */
	public static int offer_happy_easter = 2131886753;
	public static int offer_happy_valentine_day = 2131886767;
	public static int offer_happy_st_patricks_day = 2131886763;
	public static int offer_happy_mothers_day = 2131886759;
	public static int offer_happy_fathers_day = 2131886755;
	public static int offer_happy_halloween = 2131886757;
	public static int offer_happy_easter_text = 2131886754;
	public static int offer_happy_valentine_day_text = 2131886768;
	public static int offer_happy_st_patricks_day_text = 2131886764;
	public static int offer_happy_mothers_day_text = 2131886760;
	public static int offer_happy_fathers_day_text = 2131886756;
	public static int offer_happy_halloween_text = 2131886758;
	/**
	 * The back-to-school pair stands alone, with its title and text next to each other.
	 */
	public static int offer_back_to_school = 2131886739;
	public static int offer_back_to_school_text = 2131886740;
}
