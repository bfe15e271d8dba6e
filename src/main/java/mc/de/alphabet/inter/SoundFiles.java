/*
 * Holds the resource ids every game mode shares, as constant arrays of 26 entries, one per letter
 * in A-to-Z order. The arrays line up by index: one letter index picks that letter's sound, small
 * picture, picture, picture with word, word sound and text. The memory Panel relies on this when
 * it draws abcpic[cards[i]] and plays mSoundIdsAll[cards[card]] for the same card. It implements
 * the interface to use the arrays as inherited constants, and it sizes its sound-id tables from
 * their lengths. mSoundTrueFalse holds the right sound at index 0 and the wrong sound at index 1.
 */
package mc.de.alphabet.inter;

import mc.de.alphabet.R;

/**
 * The pictures and sounds of the game modes, one entry per letter from A to Z.
 */
public interface SoundFiles {

	/** The sound of each letter. */
	int[] mSoundIdsAll = {
			R.raw.letter_a, R.raw.letter_b, R.raw.letter_c, R.raw.letter_d, R.raw.letter_e, R.raw.letter_f,
			R.raw.letter_g, R.raw.letter_h, R.raw.letter_i, R.raw.letter_j, R.raw.letter_k, R.raw.letter_l,
			R.raw.letter_m, R.raw.letter_n, R.raw.letter_o, R.raw.letter_p, R.raw.letter_q, R.raw.letter_r,
			R.raw.letter_s, R.raw.letter_t, R.raw.letter_u, R.raw.letter_v, R.raw.letter_w, R.raw.letter_x,
			R.raw.letter_y, R.raw.letter_z };

	/** The right and the wrong answer. */
	int[] mSoundTrueFalse = { R.raw.right, R.raw.wrong };

	/** A small picture of each letter. */
	int[] abcpic = {
			R.drawable.abc_a, R.drawable.abc_b, R.drawable.abc_c, R.drawable.abc_d, R.drawable.abc_e,
			R.drawable.abc_f, R.drawable.abc_g, R.drawable.abc_h, R.drawable.abc_i, R.drawable.abc_j,
			R.drawable.abc_k, R.drawable.abc_l, R.drawable.abc_m, R.drawable.abc_n, R.drawable.abc_o,
			R.drawable.abc_p, R.drawable.abc_q, R.drawable.abc_r, R.drawable.abc_s, R.drawable.abc_t,
			R.drawable.abc_u, R.drawable.abc_v, R.drawable.abc_w, R.drawable.abc_x, R.drawable.abc_y,
			R.drawable.abc_z };

	/**
	 * The letter as text, in the same order as the other arrays, so alphabet[i] names the letter
	 * whose sound is mSoundIdsAll[i]. For example, index 25 is "Z", which the tests expect after
	 * stepping left from the first entry.
	 */
	String[] alphabet = {
			"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	/** A picture for each letter. */
	int[] picalphabet = {
			R.drawable.pic_a, R.drawable.pic_b, R.drawable.pic_c, R.drawable.pic_d, R.drawable.pic_e,
			R.drawable.pic_f, R.drawable.pic_g, R.drawable.pic_h, R.drawable.pic_i, R.drawable.pic_j,
			R.drawable.pic_k, R.drawable.pic_l, R.drawable.pic_m, R.drawable.pic_n, R.drawable.pic_o,
			R.drawable.pic_p, R.drawable.pic_q, R.drawable.pic_r, R.drawable.pic_s, R.drawable.pic_t,
			R.drawable.pic_u, R.drawable.pic_v, R.drawable.pic_w, R.drawable.pic_x, R.drawable.pic_y,
			R.drawable.pic_z };

	/** A picture with its word for each letter. */
	int[] picwordalphabet = {
			R.drawable.picword_a, R.drawable.picword_b, R.drawable.picword_c, R.drawable.picword_d,
			R.drawable.picword_e, R.drawable.picword_f, R.drawable.picword_g, R.drawable.picword_h,
			R.drawable.picword_i, R.drawable.picword_j, R.drawable.picword_k, R.drawable.picword_l,
			R.drawable.picword_m, R.drawable.picword_n, R.drawable.picword_o, R.drawable.picword_p,
			R.drawable.picword_q, R.drawable.picword_r, R.drawable.picword_s, R.drawable.picword_t,
			R.drawable.picword_u, R.drawable.picword_v, R.drawable.picword_w, R.drawable.picword_x,
			R.drawable.picword_y, R.drawable.picword_z };

	/** The sound of each picture's word. */
	int[] mSoundIdsAllPic = {
			R.raw.word_a, R.raw.word_b, R.raw.word_c, R.raw.word_d, R.raw.word_e, R.raw.word_f,
			R.raw.word_g, R.raw.word_h, R.raw.word_i, R.raw.word_j, R.raw.word_k, R.raw.word_l,
			R.raw.word_m, R.raw.word_n, R.raw.word_o, R.raw.word_p, R.raw.word_q, R.raw.word_r,
			R.raw.word_s, R.raw.word_t, R.raw.word_u, R.raw.word_v, R.raw.word_w, R.raw.word_x,
			R.raw.word_y, R.raw.word_z };
}
