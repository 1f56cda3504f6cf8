package com.bradanix.myblue.mobile.android;

import android.view.InflateException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * As SecurityHelperImpl class is implemented by the securityhelper interface, needs to override all the methods from the security helper interface
 * 
 */
public class SecurityHelperImpl implements SecurityHelper {

	/*
	 * Method printStackTrace is to simply print the stack trace for the exception (non-Javadoc)
	 * 
	 * @see com.bradanix.myblue.mobile.android.SecurityHelper#printStackTrace(java.lang.Exception)
	 */
	@Override
	public void printStackTrace(Exception e) {
		// Every method in this class only prints the stack trace to standard error and returns.
		// Nothing is rethrown or recorded anywhere else, so callers carry on after the call.
		e.printStackTrace();
	}

	/*
	 * Method printStackTraceError is to print the error from the InternalError holding the stack trace - (non-Javadoc)
	 * 
	 * @see com.bradanix.myblue.mobile.android.SecurityHelper#printStackTraceError(java.lang.InternalError)
	 */
	@Override
	public void printStackTraceError(InternalError e) {
		// Gives the same output as printInternalError, which also takes an InternalError.
		e.printStackTrace();
	}

	/*
	 * Method printRuntimeException is to print the StackTrace for the RuntimeException This holds the exception type value (non-Javadoc)
	 * 
	 * @see com.bradanix.myblue.mobile.android.SecurityHelper#printRuntimeException(java.lang.RuntimeException)
	 */
	@Override
	public void printRuntimeException(RuntimeException e) {
		// IllegalStateException, NullPointerException, IndexOutOfBoundsException and
		// IllegalArgumentException have their own methods, but passing any of them here prints the
		// same thing.
		e.printStackTrace();
	}

	/*
	 * Method printIllegalStateException is to print the StackTrace for the IllegalStateException This does print the Exception in an illegal state (non-Javadoc)
	 * 
	 * @see
	 * com.bradanix.myblue.mobile.android.SecurityHelper#printIllegalStateException(java.lang.IllegalStateException)
	 */
	@Override
	public void printIllegalStateException(IllegalStateException e) {
		e.printStackTrace();
	}

	/*
	 * Method printInternalError is to print the StackTrace for the InternalError (non-Javadoc)
	 * 
	 * @see com.bradanix.myblue.mobile.android.SecurityHelper#printInternalError(java.lang.InternalError)
	 */
	@Override
	public void printInternalError(InternalError e) {
		e.printStackTrace();
	}

	/*
	 * Method printIOException is to print the StackTrace for the IOException (non-Javadoc)
	 * 
	 * @see com.bradanix.myblue.mobile.android.SecurityHelper#printIOException(java.io.IOException)
	 */
	@Override
	public void printIOException(IOException e) {
		// FileNotFoundException is an IOException, so it can be passed here or to
		// printFileNotFoundException with identical output.
		e.printStackTrace();
	}

	/*
	 * Method printNullPointerException is to print the StackTrace for the NullPointerException (non-Javadoc)
	 * 
	 * @see
	 * com.bradanix.myblue.mobile.android.SecurityHelper#printNullPointerException(java.lang.NullPointerException)
	 */
	@Override
	public void printNullPointerException(NullPointerException e) {
		e.printStackTrace();
	}

	/*
	 * Method printIndexOutOfBoundException is to print the exceptive case when going to catch the Index out of bounds (non-Javadoc)
	 * 
	 * @see
	 * com.bradanix.myblue.mobile.android.SecurityHelper#printIndexOutOfBoundException(java.lang.IndexOutOfBoundsException
	 * )
	 */
	@Override
	public void printIndexOutOfBoundException(IndexOutOfBoundsException e) {
		e.printStackTrace();
	}

	/*
	 * Method printJSONException is to print the JSONExceptions from the response (non-Javadoc)
	 * 
	 * @see com.bradanix.myblue.mobile.android.SecurityHelper#printJSONException(org.json.JSONException)
	 */
	@Override
	public void printJSONException(JSONException e) {
		e.printStackTrace();
	}

	/*
	 * Method printParseException is to print the exception at the time of parsing (non-Javadoc)
	 * 
	 * @see com.bradanix.myblue.mobile.android.SecurityHelper#printParseException(java.text.ParseException)
	 */
	@Override
	public void printParseException(ParseException e) {
		e.printStackTrace();
	}

	/*
	 * Method printFileNotFoundException is to print the StackTrace for the FileNotFoundException (non-Javadoc)
	 * 
	 * @see
	 * com.bradanix.myblue.mobile.android.SecurityHelper#printFileNotFoundException(java.io.FileNotFoundException)
	 */
	@Override
	public void printFileNotFoundException(FileNotFoundException e) {
		e.printStackTrace();

	}

	/*
	 * Method printIllegalArgumentException is to print the StackTrace for the IllegalArgumentException (non-Javadoc)
	 * 
	 * @see
	 * com.bradanix.myblue.mobile.android.SecurityHelper#printIllegalArgumentException(java.lang.IllegalArgumentException
	 * )
	 */
	@Override
	public void printIllegalArgumentException(IllegalArgumentException e) {
		e.printStackTrace();
	}

	/*
	 * Method printInflaterException is to print the InflaterException for the StackTrace (non-Javadoc)
	 * 
	 * @see com.bradanix.myblue.mobile.android.SecurityHelper#printInflaterException(android.view.InflateException)
	 */
	@Override
	public void printInflaterException(InflateException e) {
		e.printStackTrace();
	}

}
