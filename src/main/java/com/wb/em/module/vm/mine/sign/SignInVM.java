/*
 * Runs the sign-in screen: it shows the total number of sign-in days, performs the sign-in and
 * shows a month calendar of past sign-ins. The year and month fields hold the month on display.
 * getCurrSignCalendarData sets them to the current date, and the previous/next handlers move them
 * across year boundaries. Each of these calls loadSignData, which fetches that month's records,
 * builds a grid of whole weeks padded with days from the neighbouring months, and marks the days
 * that match a record. The fields start at 0, so getCurrSignCalendarData must run before prev/next
 * or the title.
 */
package com.wb.em.module.vm.mine.sign;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.mine.sign.SignCalendarEntity;
import com.wb.em.module.data.mine.sign.SignEntity;
import com.wb.em.util.DateUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignInVM extends BaseVM {

    public MediatorLiveData<String> signDaysData = new MediatorLiveData<>();

    private final MediatorLiveData<List<SignCalendarEntity>> signCalendarLiveData;
    private final MediatorLiveData<String> calendarTitleLiveData;
    private int month, year;

    public SignInVM() {
        // loadSignDays writes only to signDaysData, which its field initializer has already set,
        // so it can run before the two final fields are assigned.
        loadSignDays();
        signCalendarLiveData = new MediatorLiveData<>();
        calendarTitleLiveData = new MediatorLiveData<>();
    }

    public void loadSignDays() {
        addDisposable(ApiByHttp.getInstance().initService(MineService.class)
                .getSignCount()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(
                        next -> {
                            // The reply is read as a keyed map, and the count is published only
                            // when a "days" entry is present.
                            if (next != null && next.get("days") != null) {
                                signDaysData.postValue(next.get("days"));
                            }
                        }, this::setError));
    }

    public void signIn() {
        addDisposable(ApiByHttp.getInstance().initService(MineService.class)
                .signIn()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(
                        next -> {
                            showToastMsg("签到成功");
                            EventBus.getDefault().post("ACTION_SING_IN_SUCCESS");
                            loadSignDays();
                            // Reloads the current month, so a user viewing another month is moved
                            // back to the current one.
                            getCurrSignCalendarData();
                        }, this::setError));

    }

    /**
     * The reply is ignored and no loading indicator is shown, unlike the other requests.
     */
    public void getAdvFinish() {
        addDisposable(ApiByHttp.getInstance().initService(MineService.class)
                .getAdvFinish()
                .compose(new SchedulerTransformer<>())
                .subscribe(next -> {

                }, this::setError));
    }

    public MediatorLiveData<List<SignCalendarEntity>> getSignCalendarLiveData() {
        return signCalendarLiveData;
    }

    public MediatorLiveData<String> getCalendarTitleLiveData() {
        return calendarTitleLiveData;
    }

    public void setCalendarTitle() {
        String m;
        // Pads single-digit months, so month 3 becomes "03" and the title reads year + "年03月".
        if (month > 9) {
            m = String.valueOf(month);
        } else {
            m = "0" + month;
        }

        String title = year + "年" + m + "月";
        calendarTitleLiveData.setValue(title);
    }

    public void onPrevClick() {
        // loadSignData is asynchronous, so the title changes at once and the grid changes only
        // when the reply arrives.
        getPrevSignCalendarData();
        setCalendarTitle();
    }

    public void onNextClick() {
        getNextSignCalendarData();
        setCalendarTitle();
    }

    public void getCurrSignCalendarData() {
        month = DateUtil.getMonth();
        year = DateUtil.getYear();
        loadSignData();
        setCalendarTitle();
    }

    public void getNextSignCalendarData() {
        // Rolls over the year: month 12 becomes month 1 of year + 1; getPrevSignCalendarData
        // mirrors this from 1 to 12.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }
        loadSignData();
    }

    public void getPrevSignCalendarData() {
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        loadSignData();
    }

    /**
     * Only month is sent to the server, while the grid is built from both year and month, as they
     * were when the request was sent.
     */
    private void loadSignData() {
        int signYear = year;
        int signMonth = month;
        addDisposable(ApiByHttp.getInstance().initService(MineService.class)
                .getSignData(month)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .observeOn(Schedulers.io())
                .map(
                        data -> {
                            List<SignCalendarEntity> calendarEntities = getDataByDays(signYear, signMonth);
                            for (SignCalendarEntity calendarEntity : calendarEntities) {
                                for (SignEntity signEntity : data) {
                                    // Dates are compared as zero-padded "year-MM-dd" strings, so
                                    // record dates must use the same form. Cells without a
                                    // matching record keep their default state, and if two records
                                    // share a date, the later one wins.
                                    if (calendarEntity.getDate().equals(signEntity.getAt())) {
                                        calendarEntity.setSignIn(signEntity.isIs_sign());
                                    }
                                }
                            }
                            return calendarEntities;
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        signCalendarLiveData::postValue, this::setError));
    }

    private List<SignCalendarEntity> getDataByDays(int year, int month) {
        List<SignCalendarEntity> signCalendarEntities = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1, and the day is set to the 1st to find the
        // weekday on which the month starts.
        calendar.set(year, month - 1, 1);
        int firstDayofWeek = calendar.get(Calendar.DAY_OF_WEEK);//获取想要查询
        // 月份的第一天是周几
        int days = DateUtil.getDaysOfMonth(year, month);
        int[][] dArray;
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so weeks start on Sunday and the first row holds
        // 8 - firstDayofWeek days of this month. For example, a 31-day month starting on Saturday
        // fits 1 day in the first row and has 30 left, which is more than 28, so it gets 6 rows;
        // otherwise it gets 5.
        if (days - (7 - (firstDayofWeek - 1)) > 28) {
            dArray = new int[6][7];
        } else {
            dArray = new int[5][7];
        }

        int prevMonthDays = DateUtil.getLastDaysOfMonth(year, month);
        int mday = 1, nextMDays = 1;
        for (int m = 0; m < dArray.length; m++) {
            int[] cArray = dArray[m];
            for (int n = 0; n < cArray.length; n++) {
                SignCalendarEntity signCalendarEntity = new SignCalendarEntity();
                if (m == 0 && n < firstDayofWeek - 1) {
                    // Leading cells count up to prevMonthDays: with prevMonthDays 30 and
                    // firstDayofWeek 4, n = 0, 1, 2 give 28, 29, 30.
                    cArray[n] = prevMonthDays - firstDayofWeek + 2 + n;
                    signCalendarEntity.setDate(getPrevDate(cArray[n]));
                } else if (mday <= days) {
                    cArray[n] = mday;
                    mday++;
                    signCalendarEntity.setDate(getCurrDate(cArray[n]));
                } else {
                    // Once the month's days run out, the trailing cells are numbered from 1 as
                    // days of the next month.
                    cArray[n] = nextMDays;
                    signCalendarEntity.setDate(getNextDate(cArray[n]));
                    nextMDays++;
                }
                int day = cArray[n];
                // Only the day number is shown, and the date string tells apart cells with the
                // same number from different months.
                signCalendarEntity.setShowValue(String.valueOf(day));
                signCalendarEntities.add(signCalendarEntity);
            }
        }

        return signCalendarEntities;
    }

    /**
     * Uses the month and year fields; January maps to December of the previous year, and the day
     * is padded to two digits.
     */
    private String getPrevDate(int day) {
        String m;
        if (month == 1) {
            m = "12";
            int y = year - 1;
            return y + "-" + m + "-" + (day > 9 ? String.valueOf(day) : ("0" + day));
        } else {
            int pm = month - 1;
            if (pm > 9) {
                m = String.valueOf(pm);
            } else {
                m = "0" + pm;
            }
            return year + "-" + m + "-" + (day > 9 ? String.valueOf(day) : ("0" + day));
        }
    }

    private String getCurrDate(int day) {
        String m;
        if (month > 9) {
            m = String.valueOf(month);
        } else {
            m = "0" + month;
        }
        String d;
        if (day > 9) {
            d = String.valueOf(day);
        } else {
            d = "0" + day;
        }
        return year + "-" + m + "-" + d;
    }

    /**
     * Uses the month and year fields; December maps to January of the next year, and other months
     * are padded to two digits.
     */
    private String getNextDate(int day) {
        String m;
        int y;
        if (month == 12) {
            m = "01";
            y = year + 1;
            return y + "-" + m + "-" + (day > 9 ? String.valueOf(day) : ("0" + day));
        } else {
            int pm = month + 1;
            if (pm > 9) {
                m = String.valueOf(pm);
            } else {
                m = "0" + pm;
            }
            return year + "-" + m + "-" + (day > 9 ? String.valueOf(day) : ("0" + day));
        }
    }
}
