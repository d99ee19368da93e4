/*
 * Holds a user's id, account type, gender and age. An account is created either empty or through
 * KaiserAccountBuilder, which refuses to build one without a user id.
 */
package com.rennolia.bisdk.kaiserbilib.model;

import android.text.TextUtils;

import com.rennolia.bisdk.kaiserbilib.util.KsBiLog;

public class KaiserAccount {
	private String userId;
	private String accountType;
	private String accountGender;
	/**
	 * accountAge stays -1 unless a value is given through the builder.
	 */
	private int accountAge = -1;

	public KaiserAccount() {
	}

	private KaiserAccount(final String userId,
			final String accountType, final String accountGender,
			final int accountAge) {
		this.userId = userId;
		this.accountType = accountType;
		this.accountGender = accountGender;
		this.accountAge = accountAge;
	}

	public static KaiserAccountBuilder newBuilder() {
		return new KaiserAccountBuilder();
	}

	public static class KaiserAccountBuilder {

		/**
		 * userId starts as an empty string, so calling Builder() without setUserId yields null.
		 */
		public String userId = "";
		public String accountType;
		public String accountGender;
		public int accountAge = -1;

		private KaiserAccountBuilder() {
		}

		public KaiserAccountBuilder setUserId(final String userId) {
			this.userId = userId;
			return this;
		}

		public KaiserAccountBuilder setAccountType(final String accountType) {
			this.accountType = accountType;
			return this;
		}

		public KaiserAccountBuilder setAccountGender(
				final String accountGender) {
			this.accountGender = accountGender;
			return this;
		}

		public KaiserAccountBuilder setAccountAge(final int accountAge) {
			this.accountAge = accountAge;
			return this;
		}
		
		/**
		 * Logs an error and returns null when userId is null or empty; otherwise it copies all
		 * four builder values into a new account through the private constructor.
		 */
		public KaiserAccount Builder(){
			KaiserAccount account = null;
			if(TextUtils.isEmpty(userId)){
				KsBiLog.logE("Kaiser Account UserId is NUll, please fix it");
			}else{
				account = new KaiserAccount(userId, accountType,
						accountGender, accountAge);
			}
			
			return account;
			
		}

	}
}
