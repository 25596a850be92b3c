/*
 * Hosts a navigation-drawer screen whose content area, the rl_workSpace view, is swapped between
 * income, profile, downline, report, bank, withdrawal and recharge fragments. onCreate binds the
 * views, wires the toolbar toggle to the drawer and shows the stored user's name in the drawer
 * header. It then calls initializeView, which loads MyIncome as the root screen. Drawer taps go
 * through onNavigationItemSelected to replaceFragment. replaceFragment checks the application-wide
 * live fragment to skip reloading the screen already shown, and it manages the back stack.
 * setHeading and setWallet are public so other classes can update the shared toolbar texts.
 */
package com.evtavo.mannu.hcmventure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.fragments.BankInformation.BankInformationFragment;
import com.evtavo.mannu.hcmventure.fragments.DashBoard.MyIncome;
import com.evtavo.mannu.hcmventure.fragments.Main.MainBaseFragment;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.hcmventure.fragments.base.FragmentNames;
import com.evtavo.mannu.hcmventure.fragments.direct.DirectFragment;
import com.evtavo.mannu.hcmventure.fragments.downline.DownlineFragment;
import com.evtavo.mannu.hcmventure.fragments.payout.PayoutReportFragment;
import com.evtavo.mannu.hcmventure.fragments.profile.MyProfileFragment;
import com.evtavo.mannu.hcmventure.fragments.recharge.MobilePrepaidFragment;
import com.evtavo.mannu.hcmventure.fragments.recharge.Recharge;
import com.evtavo.mannu.hcmventure.fragments.royalty.RoyaltyReportFragment;
import com.evtavo.mannu.hcmventure.fragments.withdrawal.WithdrawalRequestBlankFragment;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;
import com.evtavo.mannu.utilities.Utilities;

/**
 * Registers itself as the drawer's item listener in onCreate, so every drawer tap arrives in
 * onNavigationItemSelected.
 */
public class MainActivity extends BaseAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    //region   >>>><---------View And Widget Instances---------->
    @BindView(R.id.txt_headingMA)
    TextView txt_headingMA;
    /**
     * Written only through setWallet, which adds the currency prefix.
     */
    @BindView(R.id.txt_wallet)
    TextView txt_wallet;
    //endregion

    //region  >>>><------------ Override Methods-------------->
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView, because the annotated fields are looked up in
        // the inflated layout; before it, txt_headingMA and txt_wallet are null.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to become the action bar before the toggle below is attached to it.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon on the toolbar, and adding it as a drawer listener
        // animates that icon as the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the icon match whether the drawer is open or closed right now.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Index 0 is the first header view of the NavigationView. The user detail must already be
        // stored in PrefSetup, because its name is read here without a null check.
        TextView txt_name = navigationView.getHeaderView(0).findViewById(R.id.txt_userName);
        txt_name.setText(PrefSetup.getInstance().getUserDetail().getName());

        // Runs last, once the toolbar and drawer are ready, and puts the first fragment in place.
        initializeView();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first. Only when the drawer is closed does the default
        // behaviour pop the fragment back stack or finish the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public void initializeView() {
        super.initializeView();
        // Both flags are true, so MyIncome becomes the root: the back stack is emptied and this
        // transaction is not added to it.
        replaceFragment(FragmentNames.MyIncome, null, true, true);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home, income and recharge reset the stack and become roots, while the other screens are
        // pushed on top. For example, Home, then Profile, then Downline leaves two entries; Back
        // returns to Profile, and Back again returns to MyIncome.
        if (id == R.id.nav_home) {
            replaceFragment(FragmentNames.MyIncome, null, true, true);
        } else if (id == R.id.nav_profile) {
            replaceFragment(FragmentNames.MyProfileFragment, null, false, false);
        } else if (id == R.id.nav_downline) {
            replaceFragment(FragmentNames.DownlineFragment, null, false, false);
        } else if (id == R.id.nav_direct_report) {
            replaceFragment(FragmentNames.DirectFragment, null, false, false);
        } else if (id == R.id.nav_bank) {
            replaceFragment(FragmentNames.BankInformationFragment, null, false, false);
        } else if (id == R.id.nav_withdrawal) {
            replaceFragment(FragmentNames.WithdrawalRequestBlankFragment, null, false, false);
        } else if (id == R.id.nav_income) {
            replaceFragment(FragmentNames.MyIncome, null, true, true);
        } else if (id == R.id.nav_recharge) {
            replaceFragment(FragmentNames.Recharge, null, true, true);
        } else if (id == R.id.nav_payout) {
            replaceFragment(FragmentNames.PayoutReportFragment, null, false, false);
        } else if (id == R.id.nav_royalty) {
            replaceFragment(FragmentNames.RoyaltyReportFragment, null, false, false);
        } else if (id == R.id.nav_share) {
            // Share hands the user's stored share link to the utility's share helper and leaves
            // the shown fragment unchanged.
            Utilities.getInstance().shareApplication(this,PrefSetup.getInstance().getUserDetail().getShareLink());
        } else if (id == R.id.nav_logout) {
            // On logout the stored user data is cleared and the activity finishes. The live
            // fragment is then reset to a plain BaseFragment, which none of the instanceof checks
            // in replaceFragment match, so the next session loads its first screen afresh.
            PrefSetup.getInstance().clearPrefSetup();
            finish();
            ApplicationContext.getInstance().setLiveFragment(new BaseFragment());
            startActivity(new Intent(this, WelcomeActivity.class));
        }

        // Reached for every item, including share and logout, so the drawer closes after each tap;
        // returning true shows the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    //endregion

    //region >>>>>><---------------Methods------------>
    private BaseFragment fragment;

    /**
     * Builds the fragment for fragmentName and swaps it into rl_workSpace. A non-null bundle
     * becomes its arguments. When isFirst is false, the transaction is pushed onto the back stack;
     * when clearBackStack is true, the stack is emptied first.
     */
    public void replaceFragment(FragmentNames fragmentName, Bundle bundle, boolean isFirst, boolean clearBackStack) {
        // Closes the soft keyboard so it does not stay open over the next screen.
        Utilities.getInstance().hideKeyboard(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (clearBackStack) {
            // A null name together with POP_BACK_STACK_INCLUSIVE pops every entry on the stack.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Each case returns early when the fragment recorded as live in ApplicationContext is
        // already of that class, so choosing the screen already shown does nothing. Otherwise a
        // new instance is created.
        switch (fragmentName) {
            case MainBaseFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof MainBaseFragment)
                    return;
                fragment = new MainBaseFragment();
                break;
            }
            case MyIncome: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof MyIncome)
                    return;
                fragment = new MyIncome();
                break;
            }
            case BankInformationFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof BankInformationFragment)
                    return;
                fragment = new BankInformationFragment();
                break;
            }
            case WithdrawalRequestBlankFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof WithdrawalRequestBlankFragment)
                    return;
                fragment = new WithdrawalRequestBlankFragment();
                break;
            }
            case MyProfileFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof MyProfileFragment)
                    return;
                fragment = new MyProfileFragment();
                break;
            }
            case DownlineFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof DownlineFragment)
                    return;
                fragment = new DownlineFragment();
                break;
            }
            case DirectFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof DirectFragment)
                    return;
                fragment = new DirectFragment();
                break;
            }
            case Recharge: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof Recharge)
                    return;
                fragment = new Recharge();
                break;
            }
            case MobilePrepaidFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof MobilePrepaidFragment)
                    return;
                fragment = new MobilePrepaidFragment();
                break;
            }
            case PayoutReportFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof PayoutReportFragment)
                    return;
                fragment = new PayoutReportFragment();
                break;
            }
            case RoyaltyReportFragment: {
                if(ApplicationContext.getInstance().getLiveFragment()!=null && ApplicationContext.getInstance().getLiveFragment() instanceof RoyaltyReportFragment)
                    return;
                fragment = new RoyaltyReportFragment();
                break;
            }
        }

        // If setting the arguments throws, the current arguments are printed and the transaction
        // still goes ahead.
        if (bundle != null)
            try {
                fragment.setArguments(bundle);
            } catch (Exception e) {
                System.out.println(fragment.getArguments());
            }
        // The back-stack entry is named with the fragment's fully qualified class name.
        if (!isFirst)
            ft.addToBackStack(fragment.getClass().getName());
        // Copies the enum's value into the fragment's fragmentType field before the fragment is
        // attached.
        fragment.fragmentType = fragmentName.getValue();
        ft.replace(R.id.rl_workSpace, fragment);
        // commit schedules the transaction to run later on the main thread rather than at once.
        ft.commit();
    }

    /**
     * Replaces the toolbar heading text with the given string.
     */
    public void setHeading(String heading) {
        txt_headingMA.setText(heading);
    }

    /**
     * Shows the Rs string resource, a space, then the value; for example, "250" appears as that
     * prefix followed by " 250".
     */
    public void setWallet(String value) {
        txt_wallet.setText(getString(R.string.Rs) + " " + value);
    }

    //endregion
}
