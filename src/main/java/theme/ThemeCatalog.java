/*
 * Holds twelve untyped fields whose meaning depends on the constructor path and the method that
 * reads them. The int constructor fills them, for any kind but 2 to 5, with eleven built-in button
 * arrays and the theme table that getThemes serves from a lazily created shared instance. Kind 3
 * stores fresh objects for buildShapeModel. Kinds 2, 4 and 5 and the no-arg constructor leave the
 * fields null for callers to assign. buildReport and buildSession cast the same fields to value
 * types, require some of them, and pass them into new objects, so each field must hold the
 * matching type or null.
 */
package theme;

import ja.b0_2;
import ja.c2_2;
import ja.d2_2;
import ja.e2;
import ja.h1_2;
import ja.i0_2;
import ja.k1_2;
import ja.m1_2;
import ja.n1_2;

import java.util.Arrays;
import java.util.List;

import l9.a_2;
import l9.c_2;
import l9.d_2;
import l9.e_2;
import l9.j_2;
import l9.k_2;

import w9.i_2;

public final class ThemeCatalog implements i2.a_2 {

	/**
	 * getThemes sets this with kind 0 when it is null, then reads themes from whatever object is
	 * stored here.
	 */
	public static ThemeCatalog instance;

	// The fields are shared: they hold theme data, report or session values,
	// or shape corners and edges, depending on how the object is used.
	public Object buttons01;
	public Object buttons02;
	public Object buttons03;
	public Object buttons04;
	public Object buttons05;
	public Object buttons06;
	public Object buttons07;
	public Object buttons08;
	public Object buttons09;
	public Object buttons10;
	public Object buttons11;
	public Object themes;
	// The timeline's binding role (MainScreenBinding.header): the bottom action card's views, and the
	// calendar panel's parts as the timeline's observers read them (set by MainScreenBinding).
	public Object buttonSet1, buttonSet2, buttonSet3, buttonSet4, buttonSet5, buttonSet6, buttonSet7, buttonSet8, buttonSet9, buttonSet10, buttonSet11;
	public Object dateChip, multiLayout, searchBar, yearCalendar, calendarPager, titleText;

	/**
	 * Kinds 2, 4 and 5 return before any assignment, leaving every field null.
	 */
	public ThemeCatalog(int kind) {
		if (kind == 2 || kind == 4 || kind == 5) {
			return;
		}
		// Kind 3 gives themes and buttons01 to 03 j_2 objects, buttons04 to 07 a_2(0.0F), and
		// buttons08 to 11 e_2, in the order buildShapeModel copies them into a through l.
		if (kind == 3) {
			themes = new j_2();
			buttons01 = new j_2();
			buttons02 = new j_2();
			buttons03 = new j_2();
			buttons04 = new a_2(0.0F);
			buttons05 = new a_2(0.0F);
			buttons06 = new a_2(0.0F);
			buttons07 = new a_2(0.0F);
			buttons08 = new e_2();
			buttons09 = new e_2();
			buttons10 = new e_2();
			buttons11 = new e_2();
			return;
		}
		// Any other kind, 0 included, builds eleven arrays of three buttons. Each array's first
		// button becomes its theme's default; for example, TOO1_01 gives T001 fill #EE5229 and
		// text #FFFFFF.
		buttons01 = new ThemeButton[]{
				new ThemeButton("TOO1_01", "#EE5229", "#FFFFFF"),
				new ThemeButton("TOO1_02", "#0075D3", "#FFFFFF"),
				new ThemeButton("TOO1_03", "#000000", "#FFFFFF")};
		buttons02 = new ThemeButton[]{
				new ThemeButton("TOO2_01", "#EE5229", "#000000"),
				new ThemeButton("TOO2_02", "#FFFFFF", "#000000"),
				new ThemeButton("TOO2_03", "#1DA1F2", "#000000")};
		buttons03 = new ThemeButton[]{
				new ThemeButton("TOO3_01", "#918DE4", "#000000"),
				new ThemeButton("TOO3_02", "#FFFFFF", "#000000"),
				new ThemeButton("TOO3_03", "#0075D3", "#000000")};
		buttons04 = new ThemeButton[]{
				new ThemeButton("TOO4_01", "#000000", "#FFFFFF"),
				new ThemeButton("TOO4_02", "#FFFFFF", "#000000"),
				new ThemeButton("TOO4_03", "#2FA3FF", "#000000")};
		buttons05 = new ThemeButton[]{
				new ThemeButton("TOO5_01", "#000000", "#FFFFFF"),
				new ThemeButton("TOO5_02", "#FFFFFF", "#000000"),
				new ThemeButton("TOO5_03", "#17BF63", "#000000")};
		buttons06 = new ThemeButton[]{
				new ThemeButton("TOO6_01", "#000000", "#FFFFFF"),
				new ThemeButton("TOO6_02", "#FFFFFF", "#000000"),
				new ThemeButton("TOO6_03", "#FF9BBA", "#000000")};
		buttons07 = new ThemeButton[]{
				new ThemeButton("TOO7_01", "#000000", "#FFFFFF"),
				new ThemeButton("TOO7_02", "#FFFFFF", "#000000"),
				new ThemeButton("TOO7_03", "#FFAD1F", "#000000")};
		buttons08 = new ThemeButton[]{
				new ThemeButton("TOO8_01", "#000000", "#FFFFFF"),
				new ThemeButton("TOO8_02", "#FFFFFF", "#000000"),
				new ThemeButton("TOO8_03", "#E32735", "#FFFFFF")};
		buttons09 = new ThemeButton[]{
				new ThemeButton("TOO9_01", "#000000", "#FFFFFF"),
				new ThemeButton("TOO9_02", "#FFFFFF", "#000000"),
				new ThemeButton("TOO9_03", "#2196F3", "#000000")};
		buttons10 = new ThemeButton[]{
				new ThemeButton("TO10_01", "#000000", "#FFFFFF"),
				new ThemeButton("TO10_02", "#FFFFFF", "#000000"),
				new ThemeButton("TO10_03", "#C88EFF", "#000000")};
		buttons11 = new ThemeButton[]{
				new ThemeButton("TO11_01", "#000000", "#FFFFFF"),
				new ThemeButton("TO11_02", "#FFFFFF", "#000000"),
				new ThemeButton("TO11_03", "#FFAD1F", "#000000")};

		// The arrays above must exist before this point because each theme casts one of them. This
		// array's order fixes the order of getThemes' list.
		themes = new Theme[]{
				new Theme("T001","#FFFFFF","image_01.png","#000000" ,"#1DA1F2",(ThemeButton[]) buttons01,"background_01.png"),
				new Theme("T002","#202125","image_02.png","#FFFFFF", "#2FA3FF",(ThemeButton[]) buttons02,"background_02.png"),
				new Theme("T003","#121738","image_03.png","#FFFFFF", "#1DA1F2",(ThemeButton[]) buttons03,"background_03.png"),
				new Theme("T004","#156683","image_04.png","#FFFFFF", "#17BF63",(ThemeButton[]) buttons04,"background_04.png"),
				new Theme("T005","#0F7246","image_05.png","#FFFFFF", "#DD2C62",(ThemeButton[]) buttons05,"background_05.png"),
				new Theme("T006","#D2598C","image_06.png","#FFFFFF", "#FFAD1F",(ThemeButton[]) buttons06,"background_06.png"),
				new Theme("T007","#A83308","image_07.png","#FFFFFF", "#E0245E",(ThemeButton[]) buttons07,"background_07.png"),
				new Theme("T008","#FDB90B","image_08.png","#000000", "#C88EFF",(ThemeButton[]) buttons08,"background_08.png"),
				new Theme("T009","#09335E","image_09.png","#FFFFFF", "#FFAD1F",(ThemeButton[]) buttons09,"background_09.png"),
				new Theme("T010","#9357A9","image_10.png","#FFFFFF", "#FFAD1F",(ThemeButton[]) buttons10,"background_10.png"),
				new Theme("T011","#C9212D","image_11.png","#FFFFFF", "#DC0000",(ThemeButton[]) buttons11,"background_11.png")
		};
	}

	public ThemeCatalog() {}

	/**
	 * Returns at once unless the argument is a j_2 or a d_2; null fails both tests. For those two
	 * types it calls getClass on the cast value and returns nothing.
	 */
	public static void checkCornerTreatment(i_2 treatment) {
		i_2 matched;
		if (treatment instanceof j_2) {
			matched = (j_2) treatment;
		} else {
			if (!(treatment instanceof d_2)) {
				return;
			}
			matched = (d_2) treatment;
		}
		matched.getClass();
	}

	/**
	 * Precondition: instance.themes holds a Theme[]. Any other object makes the cast throw
	 * ClassCastException, and null makes Arrays.asList throw NullPointerException. The list is
	 * backed by the shared array, so set calls change it for every caller.
	 */
	public static List<Theme> getThemes() {
		if (instance == null) {
			instance = new ThemeCatalog(0);
		}
		return Arrays.asList((Theme[]) instance.themes);
	}

	/**
	 * The fields must hold the cast types or null; a catalog built with kind 0 or 3 makes the
	 * first cast throw ClassCastException.
	 */
	public final b0_2 buildReport() {
		String missing;
		if ((String) themes == null) {
			missing = " sdkVersion";
		} else {
			missing = "";
		}
		if ((String) buttons01 == null) {
			missing = missing.concat(" gmpAppId");
		}
		if ((Integer) buttons02 == null) {
			missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " platform");
		}
		if ((String) buttons03 == null) {
			missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " installationUuid");
		}
		if ((String) buttons07 == null) {
			missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " buildVersion");
		}
		if ((String) buttons08 == null) {
			missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " displayVersion");
		}
		// All absent required names are collected before the throw; for example, null themes and
		// buttons02 give "Missing required properties: sdkVersion platform".
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		// buttons04 to 06 and buttons09 to 11 are not checked and may be passed on as null.
		return new b0_2((String) themes, (String) buttons01, (Integer) buttons02, (String) buttons03,
				(String) buttons04, (String) buttons05, (String) buttons06, (String) buttons07, (String) buttons08,
				(e2) buttons09, (k1_2) buttons10, (h1_2) buttons11);
	}

	/**
	 * Follows the same collect-then-throw pattern with session names, but reads buttons02 as a
	 * String and buttons03 as a Long. A single object can therefore feed both builders only while
	 * those fields are null.
	 */
	public final i0_2 buildSession() {
		String missing;
		if ((String) themes == null) {
			missing = " generator";
		} else {
			missing = "";
		}
		if ((String) buttons01 == null) {
			missing = missing.concat(" identifier");
		}
		if ((Long) buttons03 == null) {
			missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " startedAt");
		}
		if ((Boolean) buttons05 == null) {
			missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " crashed");
		}
		if ((m1_2) buttons06 == null) {
			missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " app");
		}
		if ((Integer) buttons11 == null) {
			missing = androidx.datastore.preferences.protobuf.j_2.v(missing, " generatorType");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		// buttons02, 04, 07, 08, 09 and 10 are optional here and may be null.
		return new i0_2((String) themes, (String) buttons01, (String) buttons02, (Long) buttons03,
				(Long) buttons04, (Boolean) buttons05, (m1_2) buttons06, (d2_2) buttons07, (c2_2) buttons08,
				(n1_2) buttons09, (List) buttons10, (Integer) buttons11);
	}

	/**
	 * Copies the twelve fields in order into the a through l of a fresh k_2(0). Null passes every
	 * cast, and any other wrong type throws ClassCastException.
	 */
	public final k_2 buildShapeModel() {
		k_2 model = new k_2(0);
		model.a = (i_2) themes;
		model.b = (i_2) buttons01;
		model.c = (i_2) buttons02;
		model.d = (i_2) buttons03;
		model.e = (c_2) buttons04;
		model.f = (c_2) buttons05;
		model.g = (c_2) buttons06;
		model.h = (c_2) buttons07;
		model.i = (e_2) buttons08;
		model.j = (e_2) buttons09;
		model.k = (e_2) buttons10;
		model.l = (e_2) buttons11;
		return model;
	}
}
