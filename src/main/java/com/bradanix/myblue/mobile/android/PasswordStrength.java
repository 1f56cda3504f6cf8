package com.bradanix.myblue.mobile.android;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * The Enumeration PasswordStrength settings is to determine the strength of the password. The strength of the password will be determined based on several
 * conditions like the numbers count and string length before the submission of the password and to check some special characters Password should have a length of at
 * least the REQUIRED_LENGTH value
 * 
 */

public enum PasswordStrength {

	WEAK(R.string.password_strength_weak, Color.rgb(0xEF, 0x53, 0x50)), // holds the weaker password string and color identifier

	/** Password should contain REQUIRED_LENGTH to STRONG_PSW_LENGTH - 1 characters and at least one each of: uppercase characters, lowercase characters, digits and special symbols. */
	MEDIUM(R.string.password_strength_medium, Color.rgb(0x66, 0xBB, 0x6A)), // holds the medium password string and color identifier

	/** Password should contain at least STRONG_PSW_LENGTH characters and at least one each of: uppercase characters, lowercase characters, digits and special symbols. */
	STRONG(R.string.password_strength_strong, Color.rgb(0x2E, 0x7D, 0x32)); // holds the strong password string and color identifier

	int resId; // holds the string resource id for the strength label
	int color; // holds the color identifier for the strength label
	/**
	 * REQUIRED_LENGTH must stay below STRONG_PSW_LENGTH, or no length can give MEDIUM.
	 */
	static int REQUIRED_LENGTH = 8; // holds the integer for the required password length
	static int STRONG_PSW_LENGTH = 12; // to hold the integer value for the strong password	
	static String passwordPattern; // holds the password pattern as a string
	static SpannableString spannableString; // holds the spannable string for the password fields
	static int GREEN = Color.rgb(0x66, 0xBB, 0x6A); // holds the integer for the Green color code
	static int BLACK = Color.rgb(0x00, 0x00, 0x00); // holds the integer for the Black color code

	/**
	 * Instantiates a new password strength.
	 * 
	 * @param resource
	 *            the string resource id of the strength label
	 * @param color
	 *            the color to hold the color details
	 */
	private PasswordStrength(int resource, int color) {
		this.resId = resource;
		this.color = color;
	}

	/**
	 * Gets the text.
	 * 
	 * @param ctx
	 *            the ctx does hold the context details
	 * @return the text of the strength label
	 */
	public CharSequence getText(Context ctx) {
		return ctx.getText(resId);
	}

	/**
	 * Gets the color.
	 * 
	 * @return the color to hold the color identifier
	 */
	public int getColor() {
		return color;
	}

	/**
	 * Calculate strength to determine the weak, strength and medium password strength details
	 * 
	 * @param password
	 *            does hold the password details
	 * @param setPasswordStrngth holds the text view showing the password rules
	 * @param ctx
	 *            the context used to read the password pattern
	 * @return the password strength to hold the strength details of the password
	 */
	public static PasswordStrength calculateStrength(String password,TextView setPasswordStrngth,Context ctx) {
		// The helpers below read and write these two static fields, so they must be set here
		// before any helper runs. Each call starts from a new span string with no highlighting.
		passwordPattern=ctx.getString(R.string.redesign_password_pattern);
		spannableString = new SpannableString(passwordPattern);
		// Highlight the length rule
		checkLength(password,setPasswordStrngth);
		// Each check recolors its own part of the pattern text and pushes it to the TextView, so
		// after the last check the view shows all four results. password must not be null.
		boolean containUpperCase = isContainUpperCase(password,setPasswordStrngth);
		boolean containSmallLetter = isContainSmallLetter(password,setPasswordStrngth);
		boolean containNumber = isContainNumber(password,setPasswordStrngth);
		boolean containSpecialChar = isContainSpecialChar(password, setPasswordStrngth);
		
		
		byte strength;
		// Example: "Abcdef1!" (8 chars) is MEDIUM and "Abcdefgh123!" (12 chars) is STRONG. A
		// password shorter than 8, or missing any of the four character classes, is WEAK.
		if (containUpperCase && containSmallLetter && containNumber
				&& containSpecialChar && password.length() >= REQUIRED_LENGTH && password.length() < STRONG_PSW_LENGTH) {
			strength = 1;
		} else if (containUpperCase && containSmallLetter && containNumber
				&& containSpecialChar && password.length() >= STRONG_PSW_LENGTH) {
			strength = 2;
		} else
			strength = 0;

		switch (strength) {
		case 0:
			return WEAK;
		case 1:
			return MEDIUM;
		case 2:
			return STRONG;
		default:
			return STRONG;
		}
	}
	
	//Method to handle password length for calculateStrength() method 
	static void checkLength(String password,TextView setPasswordStrngth){
		if (password.length() >= REQUIRED_LENGTH) {
			// 43 to 71 are character offsets into redesign_password_pattern and must line up with
			// the length rule in that text. setSpan throws IndexOutOfBoundsException if the string
			// is shorter.
			spannableString.setSpan(new ForegroundColorSpan(GREEN), 43, 71, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			spannableString.setSpan(new ForegroundColorSpan(BLACK), 43, 71, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setPasswordStrngth.setText(spannableString, TextView.BufferType.SPANNABLE);
	}
	
	//Method to handle uppercase for calculateStrength() method
	static boolean isContainUpperCase(String str,TextView setPasswordStrngth)	{
		// check for at least one uppercase letter
		for (int i = 0; i < str.length(); i++) {
			if (Character.isUpperCase(str.charAt(i))) {
				// 72 to 101 marks the uppercase rule in the pattern text. The loop stops at the
				// first uppercase character.
				spannableString.setSpan(new ForegroundColorSpan(GREEN), 72, 101, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				setPasswordStrngth.setText(spannableString, TextView.BufferType.SPANNABLE);
				return true;

			}
		}
		// Also reached for an empty string, so an empty password leaves this rule black.
		spannableString.setSpan(new ForegroundColorSpan(BLACK), 72, 101, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setPasswordStrngth.setText(spannableString, TextView.BufferType.SPANNABLE);
		return false;
	}
	
	//Method to handle lowercase for calculateStrength() method
	static boolean isContainSmallLetter(String str,TextView setPasswordStrngth){
		//check for at least one lowercase letter
		for (int i = 0; i < str.length(); i++) {
			if (Character.isLowerCase(str.charAt(i))) {
				// 102 to 132 marks the lowercase rule in the pattern text.
				spannableString.setSpan(new ForegroundColorSpan(GREEN), 102, 132, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				setPasswordStrngth.setText(spannableString, TextView.BufferType.SPANNABLE);
				return true;
			} 
		}
		spannableString.setSpan(new ForegroundColorSpan(BLACK), 102, 132, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setPasswordStrngth.setText(spannableString, TextView.BufferType.SPANNABLE);
		return false;
	}
	
	//Method to handle digits for calculateStrength() method
	static boolean isContainNumber(String str,TextView setPasswordStrngth){
		// matches must cover the whole string, so the .* on both sides let the digit sit anywhere;
		// "abc1def" passes. 133 to 154 below marks the digit rule.
		boolean boolNumber= str.matches(".*\\d+.*");
		if(boolNumber){
			spannableString.setSpan(new ForegroundColorSpan(GREEN), 133, 154, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}else{
			spannableString.setSpan(new ForegroundColorSpan(BLACK), 133, 154, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setPasswordStrngth.setText(spannableString, TextView.BufferType.SPANNABLE);
		return boolNumber;
	}

	//Method to handle special character for calculateStrength() method
	static boolean  isContainSpecialChar(String str,final TextView setPasswordStrngth){
		// True only when every character is an ASCII letter or digit. Anything else, such as a
		// space or an accented letter, counts as special, and an empty string has no special
		// character.
		boolean onlyLettersAndDigits=str.matches("[A-Za-z0-9]*");
		if(!onlyLettersAndDigits){
			// This span runs from 155 to the end of the pattern text, so the pattern must be at
			// least 155 characters long.
			spannableString.setSpan(new ForegroundColorSpan(GREEN), 155, passwordPattern.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}else{
			spannableString.setSpan(new ForegroundColorSpan(BLACK), 155, passwordPattern.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setPasswordStrngth.setText(spannableString, TextView.BufferType.SPANNABLE);
	    return !onlyLettersAndDigits;
	}
}
