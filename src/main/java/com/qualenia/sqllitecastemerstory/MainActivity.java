/*
 * Shows the main layout and ties its bottom navigation bar to the NavController of the nav host
 * fragment, so the bar switches between the screens of the navigation graph.
 */
package com.qualenia.sqllitecastemerstory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the navigation graph: the product list first, and the bottom bar to switch to the
 * customer list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Each bar item navigates to the graph destination with the same id, and the checked item
        // follows the current destination.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
    }
}
