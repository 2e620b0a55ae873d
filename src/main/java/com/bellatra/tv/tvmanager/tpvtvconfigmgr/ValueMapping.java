/*
 * Converts each audio and picture setting between the slider step shown on screen and the value
 * kept in storage. Each UI2DB array is indexed by step and gives the stored value. Each DB2UI
 * array is indexed by stored value and gives the step. DB2UI arrays are built once, by their
 * static init method, when the interface is initialized. For every pair, reading a UI2DB entry
 * back through the matching DB2UI table returns the original step. All fields are implicitly
 * public static final, so every user shares the same array instances.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

// Lookup tables converting between UI slider steps and stored database values.
public interface ValueMapping {

	/**
	 * Steps 0..16 map to stored values 18..82; a step outside 0..16 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] BassTreble_UI2DB = {
			18, 22, 26, 30, 33, 35, 38, 46,
			50, 54, 58, 62, 67, 70, 74, 78,
			82 };
	int[] BassTreble_DB2UI = initBassTreble_DB2UI();
	/**
	 * Fills a 101-slot table so any stored value 0..100 can be looked up; each value maps to the
	 * highest step whose UI2DB value does not exceed it. Slots 0..21 keep the default 0, so 18 and
	 * anything below read as step 0, and 83..100 all read as step 16. Example: stored 40 lies
	 * between 38 (step 6) and 46 (step 7), so table[40] is 6.
	 */
	static int[] initBassTreble_DB2UI() {
		int[] table = new int[101];
		table[22] = 1;table[23] = 1;table[24] = 1;table[25] = 1;
		table[26] = 2;table[27] = 2;table[28] = 2;table[29] = 2;
		table[30] = 3;table[31] = 3;table[32] = 3;
		table[33] = 4;table[34] = 4;
		table[35] = 5;table[36] = 5;table[37] = 5;
		table[38] = 6;table[39] = 6;table[40] = 6;table[41] = 6;
		table[42] = 6;table[43] = 6;table[44] = 6;table[45] = 6;
		table[46] = 7;table[47] = 7;table[48] = 7;table[49] = 7;
		table[50] = 8;table[51] = 8;table[52] = 8;table[53] = 8;
		table[54] = 9;table[55] = 9;table[56] = 9;table[57] = 9;
		table[58] = 10;table[59] = 10;table[60] = 10;table[61] = 10;
		table[62] = 11;table[63] = 11;table[64] = 11;table[65] = 11;
		table[66] = 11;
		table[67] = 12;table[68] = 12;table[69] = 12;
		table[70] = 13;table[71] = 13;table[72] = 13;table[73] = 13;
		table[74] = 14;table[75] = 14;table[76] = 14;table[77] = 14;
		table[78] = 15;table[79] = 15;table[80] = 15;table[81] = 15;
		table[82] = 16;table[83] = 16;table[84] = 16;table[85] = 16;
		table[86] = 16;table[87] = 16;table[88] = 16;table[89] = 16;
		table[90] = 16;table[91] = 16;table[92] = 16;table[93] = 16;
		table[94] = 16;table[95] = 16;table[96] = 16;table[97] = 16;
		table[98] = 16;table[99] = 16;table[100] = 16;
		return table;
	}

	/**
	 * Seventeen steps spread over 0..100, with the midpoint 50 at step 8.
	 */
	int[] Balance_UI2DB = {
			0, 6, 12, 18, 25, 31, 38, 44,
			50, 56, 62, 68, 75, 82, 88, 94,
			100 };
	int[] Balance_DB2UI = initBalance_DB2UI();
	/**
	 * Values between two steps round down to the lower step, and slots 0..5 keep the default 0.
	 * Example: stored 24 lies between 18 (step 3) and 25 (step 4), so it reads as step 3; only 100
	 * reads as step 16.
	 */
	static int[] initBalance_DB2UI() {
		int[] table = new int[101];
		table[6] = 1;table[7] = 1;table[8] = 1;
		table[9] = 1;table[10] = 1;table[11] = 1;
		table[12] = 2;table[13] = 2;table[14] = 2;
		table[15] = 2;table[16] = 2;table[17] = 2;
		table[18] = 3;table[19] = 3;table[20] = 3;
		table[21] = 3;table[22] = 3;table[23] = 3;table[24] = 3;
		table[25] = 4;table[26] = 4;table[27] = 4;
		table[28] = 4;table[29] = 4;table[30] = 4;
		table[31] = 5;table[32] = 5;table[33] = 5;
		table[34] = 5;table[35] = 5;table[36] = 5;table[37] = 5;
		table[38] = 6;table[39] = 6;table[40] = 6;
		table[41] = 6;table[42] = 6;table[43] = 6;
		table[44] = 7;table[45] = 7;table[46] = 7;
		table[47] = 7;table[48] = 7;table[49] = 7;
		table[50] = 8;table[51] = 8;table[52] = 8;
		table[53] = 8;table[54] = 8;table[55] = 8;
		table[56] = 9;table[57] = 9;table[58] = 9;
		table[59] = 9;table[60] = 9;table[61] = 9;
		table[62] = 10;table[63] = 10;table[64] = 10;
		table[65] = 10;table[66] = 10;table[67] = 10;
		table[68] = 11;table[69] = 11;table[70] = 11;
		table[71] = 11;table[72] = 11;table[73] = 11;table[74] = 11;
		table[75] = 12;table[76] = 12;table[77] = 12;
		table[78] = 12;table[79] = 12;table[80] = 12;table[81] = 12;
		table[82] = 13;table[83] = 13;table[84] = 13;
		table[85] = 13;table[86] = 13;table[87] = 13;
		table[88] = 14;table[89] = 14;table[90] = 14;
		table[91] = 14;table[92] = 14;table[93] = 14;
		table[94] = 15;table[95] = 15;table[96] = 15;
		table[97] = 15;table[98] = 15;table[99] = 15;
		table[100] = 16;
		return table;
	}

	/**
	 * Sixty-one steps, 0..60, over stored values 0..100. The gap between steps grows from 1 at the
	 * low end to 4 at the top, so low steps give finer control.
	 */
	int[] Volume_UI2DB = {
			0, 1, 2, 3, 4, 5,
			6, 7, 8, 9, 10, 11,
			12, 14, 16, 18, 19,
			20, 21, 22, 23, 24,
			25, 26, 27, 29, 30,
			31, 32, 33, 34, 35,
			36, 37, 38, 39, 40,
			41, 42, 43, 44, 46,
			48, 50, 52, 54, 56,
			58, 60, 62, 64, 66,
			68, 72, 76, 80, 84,
			88, 92, 96, 100 };
	int[] Volume_DB2UI = initVolume_DB2UI();
	/**
	 * Exact UI2DB values return their own step, and most values in a gap read as the lower step.
	 * Example: 70 lies between 68 (step 52) and 72 (step 53), so table[70] is 52.
	 */
	static int[] initVolume_DB2UI() {
		int[] table = new int[101];
		table[1] = 1;table[2] = 2;table[3] = 3;
		table[4] = 4;table[5] = 5;table[6] = 6;
		table[7] = 7;table[8] = 8;table[9] = 9;
		table[10] = 10;table[11] = 11;table[12] = 12;
		table[13] = 13;table[14] = 13;table[15] = 13;
		table[16] = 14;table[17] = 14;table[18] = 15;
		table[19] = 16;table[20] = 17;table[21] = 18;
		table[22] = 19;table[23] = 20;table[24] = 21;
		table[25] = 22;table[26] = 23;table[27] = 24;
		table[28] = 24;table[29] = 25;table[30] = 26;
		table[31] = 27;table[32] = 28;table[33] = 29;
		table[34] = 30;table[35] = 31;table[36] = 32;
		table[37] = 33;table[38] = 34;table[39] = 35;
		table[40] = 36;table[41] = 37;table[42] = 38;
		table[43] = 39;table[44] = 40;table[45] = 40;
		table[46] = 41;table[47] = 41;table[48] = 42;
		table[49] = 42;table[50] = 43;table[51] = 43;
		table[52] = 44;table[53] = 44;table[54] = 45;
		table[55] = 45;table[56] = 46;table[57] = 46;
		table[58] = 47;table[59] = 47;table[60] = 48;
		table[61] = 48;table[62] = 49;table[63] = 49;
		table[64] = 50;table[65] = 50;table[66] = 51;
		table[67] = 51;table[68] = 52;table[69] = 52;
		table[70] = 52;table[71] = 52;table[72] = 53;
		table[73] = 53;table[74] = 53;table[75] = 53;
		table[76] = 54;table[77] = 54;table[78] = 54;
		table[79] = 54;table[80] = 55;table[81] = 55;
		table[82] = 55;table[83] = 55;table[84] = 56;
		table[85] = 56;table[86] = 56;table[87] = 56;
		table[88] = 57;table[89] = 57;table[90] = 57;
		table[91] = 57;table[92] = 58;table[93] = 58;
		table[94] = 58;table[95] = 58;table[96] = 59;
		table[97] = 59;table[98] = 59;table[99] = 59;
		table[100] = 60;
		return table;
	}

	/**
	 * Eleven steps in even tens from 0 to 100.
	 */
	int[] Sharpness_UI2DB = {
			0, 10, 20, 30, 40, 50,
			60, 70, 80, 90, 100 };
	int[] Sharpness_DB2UI = initSharpness_DB2UI();
	/**
	 * For stored values 0..100 this works out to integer division by 10, so 57 reads as step 5 and
	 * slots 0..9 keep the default 0.
	 */
	static int[] initSharpness_DB2UI() {
		int[] table = new int[101];
		table[10] = 1;table[11] = 1;table[12] = 1;table[13] = 1;table[14] = 1;
		table[15] = 1;table[16] = 1;table[17] = 1;table[18] = 1;table[19] = 1;
		table[20] = 2;table[21] = 2;table[22] = 2;table[23] = 2;table[24] = 2;
		table[25] = 2;table[26] = 2;table[27] = 2;table[28] = 2;table[29] = 2;
		table[30] = 3;table[31] = 3;table[32] = 3;table[33] = 3;table[34] = 3;
		table[35] = 3;table[36] = 3;table[37] = 3;table[38] = 3;table[39] = 3;
		table[40] = 4;table[41] = 4;table[42] = 4;table[43] = 4;table[44] = 4;
		table[45] = 4;table[46] = 4;table[47] = 4;table[48] = 4;table[49] = 4;
		table[50] = 5;table[51] = 5;table[52] = 5;table[53] = 5;table[54] = 5;
		table[55] = 5;table[56] = 5;table[57] = 5;table[58] = 5;table[59] = 5;
		table[60] = 6;table[61] = 6;table[62] = 6;table[63] = 6;table[64] = 6;
		table[65] = 6;table[66] = 6;table[67] = 6;table[68] = 6;table[69] = 6;
		table[70] = 7;table[71] = 7;table[72] = 7;table[73] = 7;table[74] = 7;
		table[75] = 7;table[76] = 7;table[77] = 7;table[78] = 7;table[79] = 7;
		table[80] = 8;table[81] = 8;table[82] = 8;table[83] = 8;table[84] = 8;
		table[85] = 8;table[86] = 8;table[87] = 8;table[88] = 8;table[89] = 8;
		table[90] = 9;table[91] = 9;table[92] = 9;table[93] = 9;table[94] = 9;
		table[95] = 9;table[96] = 9;table[97] = 9;table[98] = 9;table[99] = 9;
		table[100] = 10;
		return table;
	}

	/**
	 * Twenty-one steps, 0..20, over stored values 0..31, with gaps of 1 or 2 between neighbouring
	 * steps.
	 */
	int[] ThreeDDepth_UI2DB =   {
			0, 2, 3, 5, 6, 8, 9, 11,
			12, 14, 16, 17, 19, 20, 22, 23, 25, 26,28, 29, 31 };

	int[] ThreeDDepth_DB2UI = initThreeDDepth_DB2UI();
	
	/**
	 * Sized 32 to cover stored depths 0..31 only; a larger value throws
	 * ArrayIndexOutOfBoundsException. Unlike the tables above, a value between two steps reads as
	 * the upper step. Example: stored 15 lies between 14 (step 9) and 16 (step 10) and returns 10,
	 * and stored 1 returns 1.
	 */
	static int[] initThreeDDepth_DB2UI() {
		int[] table = new int[32];
		table[1] = 1;table[2] = 1;table[3] = 2;
		table[4] = 3;table[5] = 3;table[6] = 4;
		table[7] = 5;table[8] = 5;table[9] = 6;
		table[10] = 7;table[11] = 7;table[12] = 8;
		table[13] = 9;table[14] = 9;table[15] = 10;
		table[16] = 10;table[17] = 11;table[18] = 12;
		table[19] = 12;table[20] = 13;table[21] = 14;
		table[22] = 14;table[23] = 15;table[24] = 16;
		table[25] = 16;table[26] = 17;table[27] = 18;
		table[28] = 18;table[29] = 19;table[30] = 20;
		table[31] = 20;
		return table;
	}
	
	/**
	 * Steps 0..128 map to stored values 0..1024, mostly 8 apart with an occasional gap of 9. No
	 * DB2UI table is declared for it here, so conversion through this interface is one-way.
	 */
	int[] Ct_UI2DB =
		{0, 8, 16, 24, 32, 40,
		48, 56,  64, 72, 81, 89,
		97, 105, 113, 121, 129, 137,
		145, 153, 161, 169, 177, 185,
		193, 201, 209, 217, 226, 234,
		242, 250, 258, 266, 274, 282,
		290, 298, 306, 314, 322, 330,
		338, 346, 354, 362, 371, 379,
		387, 395, 403, 411, 419, 427,
		435, 443, 451, 459, 467, 475,
		483, 491, 499, 507, 516, 524,
		532, 540, 548, 556, 564, 572,
		580, 588, 596, 604, 612, 620, 628,
		636, 644, 652, 661, 669, 677,
		685, 693, 701, 709, 717, 725,
		733, 741, 749, 757,	765, 773,
		781, 789, 797, 806, 814, 822,
		830, 838, 846, 854, 862, 870,
		878, 886, 894, 902, 910, 918,
		926, 934, 942, 951, 959, 967,
		975, 983, 991, 999, 1007, 1015,
		1023, 1024};
}
