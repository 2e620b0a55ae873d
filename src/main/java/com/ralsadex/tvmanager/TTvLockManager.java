package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvLockProxy;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;

/**
 * TvLockManager for operating Lock information.
 *
 */
public class TTvLockManager {
    private final ITclTvService mService;

    private static TTvLockManager sInstance;

    private static final boolean LOGD = true;

    private static final String TAG = "TTvLockManager";

    private ITvLockProxy mTvLockProxy;

    private Context mContext;

    private TTvLockManager(Context context) {
        mService = TTvManager.getTvService();
        mContext = context;
        if (mService != null) {
            try {
                mTvLockProxy = mService.getTvLockProxy();
            } catch (RemoteException e) {
                log("mTvLockProxy error!!");
            }
        }
    }

    /**
     * Get the singleton instance
     */
    public static TTvLockManager getInstance(Context context) {
        if (LOGD) {
            log("enter getInstance");
        }
        if (sInstance == null) {
            synchronized (TTvLockManager.class) {
                if (sInstance == null) {
                    sInstance = new TTvLockManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * sets the System Password
     *
     *
     * @param password System password
     *
     */
    public void setSystemPassword(int password) {
        try {
            if (mTvLockProxy != null) {
                mTvLockProxy.setSystemPassword(password);
            }
        } catch (Exception e) {
        }
    }

    /**
     * gets the System Password
     *
     *
     * @return Password in integer
     *
     */
    public int getSystemPassword() {
        // 0 is returned both on failure and when no proxy is present, so it cannot be told apart
        // from a stored password of 0.
        int ret = 0;
        try {
            if (mTvLockProxy != null) {
                ret = mTvLockProxy.getSystemPassword();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Check whether input id is equal to System Password
     *
     *
     * @param inputPasswd password to be checked
     *
     *
     * @return true: passwd equal; false: passwd not equal
     */
    public boolean checkSystemPassword(int inputPasswd) {
        boolean ret = false;
        try {
           // Unlike the other methods there is no null check here. If the proxy is missing, the
           // resulting NullPointerException is caught and the method returns false, so every
           // password is rejected.
           ret = mTvLockProxy.checkSystemPassword(inputPasswd);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Set the Installation Lock
     *
     *
     * @param isLock if true, enable lock; else disable lock
     *
     */
    public void setInstallationLock(boolean isLock) {
        try {
            if (mTvLockProxy != null) {
                mTvLockProxy.setInstallationLock(isLock);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Get the Installation lock status
     *
     *
     * @return true: lock; false: unlock
     *
     */
    public boolean isInstallationLock() {
        boolean ret = false;
        try {
            if (mTvLockProxy != null) {
                ret = mTvLockProxy.isInstallationLock();
            }
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * Set the TV inputsrc status for Lock
     *
     * @param InputSrc
     *            需要设置锁状态的输入源
     * @param isLock
     *            true设置输入源锁，false解锁
     */
    public void setInputSourceLock(EnTCLInputSource InputSrc, boolean isLock) {
        try {
            if (mTvLockProxy != null) {
                mTvLockProxy.setInputSourceLock(InputSrc, isLock);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Get the TV inputsrc status for Lock
     *
     * @param InputSrc
     *            需要查询锁状态的输入源
     *
     * @return true - lock; false - unlock
     */
    public boolean isInputSourceLock(EnTCLInputSource InputSrc) {
        // Failure reads as unlocked.
        boolean ret = false;

        try {
            if (mTvLockProxy != null) {
                ret = mTvLockProxy.isInputSourceLock(InputSrc);
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Get the TV Inputsrc for temp unLock status.
     *
     *
     * @param InputSrc
     *            Input source
     *
     *
     * @return true - unlock; false - lock
     */
    public boolean isInputSourceTempUnLock(EnTCLInputSource InputSrc) {
        // Failure reads as locked, because false means not temporarily unlocked.
        boolean ret = false;
        try {
            if (mTvLockProxy != null) {
                ret = mTvLockProxy.isInputSourceTempUnLock(InputSrc);
            }
        } catch (Exception e) {
        }
        return ret;

    }

    /**
     * Set Parental Control Rating level
     *
     * @param level
     *
     */

    public void setParentalControlRating(int level) {
        try {
            log("Tvmanage setParentalControlRating ==" + level);
            if (mTvLockProxy != null) {
                mTvLockProxy.setParentalControlRating(level);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Get Parental Control Rating level
     *
     * @return rating level, -1 on failure
     *
     */

    public int getParentalControlRating() {
        // -1 marks failure, so it is distinct from every rating level the service returns.
        int ret = -1;
        try {
            if (mTvLockProxy != null) {
                ret = mTvLockProxy.getParentalControlRating();
            }
        } catch (Exception e) {
        }
        return ret;
    }


    /**
     * Set the Front Panel Lock
     *
     * @param isLock
     *
     */
    public void setFrontPanelLock(boolean isLock) {
        try {
            if (mTvLockProxy != null) {
                mTvLockProxy.setFrontPanelLock(isLock);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Get the FrontPanel Lock status
     *
     *
     * @return true: lock; false: unlock
     *
     */
    public boolean isFrontPanelLock() {
        boolean ret = false;
        try {
            if (mTvLockProxy != null) {
                ret = mTvLockProxy.isFrontPanelLock();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Clean all lock settings
     */
    public void cleanAllLock() {
        try {
            if (mTvLockProxy != null) {
                mTvLockProxy.cleanAllLock();
            }
        } catch (Exception e) {
        }
    }

    private static void log(String msg) {
        Log.d(TAG, msg);
    }
}
