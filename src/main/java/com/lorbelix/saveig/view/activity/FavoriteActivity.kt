/*
 * Lists the stored favourite users and keeps the list live. The view model's LiveData feeds
 * submitList, so a removal made through the view model shows up once the stored list emits again,
 * not at the moment of the tap.
 */
package com.lorbelix.saveig.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.view.adapter.FavoriteAdapter
import com.lorbelix.saveig.viewmodel.FavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The favourite users: a tap opens the profile, the remove button drops the user. The main screen opens it for paid users only. */
@AndroidEntryPoint(AppCompatActivity::class)
class FavoriteActivity : Hilt_FavoriteActivity() {
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)
        ActivityCompat.requireViewById<View>(this, R.id.btnBack).setOnClickListener { finish() }
        val favoriteAdapter = FavoriteAdapter(
            onOpen = {
                startActivity(ProfileUserActivity.newInstance(this, OpenProfile(it.pk, it.userName, it.fullName, it.profileUrl, it.isPrivate)))
            },
            onRemove = { favoriteViewModel.delete(it.pk) }
        )
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.rclFavorite).run {
            layoutManager = LinearLayoutManager(this@FavoriteActivity)
            adapter = favoriteAdapter
        }
        // With this activity as owner, updates stop once it is destroyed and restart with the
        // latest list after recreation.
        favoriteViewModel.favorites.observe(this) { favoriteAdapter.submitList(it) }
    }
}
