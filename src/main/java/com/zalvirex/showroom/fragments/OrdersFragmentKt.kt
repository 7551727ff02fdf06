/*
 * Renders a customer's order history screen and its reusable row pieces with Jetpack Compose.
 * OrdersScreen reads an item count and a section state from OrdersAndroidViewModel as LiveData,
 * and starts loading once it is composed. It then picks between a sign-in prompt, an empty-history
 * message and the order list. OrdersContent lays out each OrderItem, which combines an image,
 * OrderInfo and an optional OrderStatus. Tapping an order opens its detail through an intent, and
 * the result goes back to the view model.
 */
package com.zalvirex.showroom.fragments

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quadatro.store.R
import com.google.android.exoplayer2.extractor.ts.p
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.OrdersAndroidViewModel
import com.zalvirex.showroom.components.LiveDataEffect
import com.zalvirex.showroom.components.TopAppBar
import com.zalvirex.showroom.theme.isTablet
import com.cybevel.vortex.exposed.Vortex
import com.zalvirex.showroom.viewmodels.OrderFlowViewModel
import com.zalvirex.showroom.viewmodels.OrderItemModel
import com.zalvirex.showroom.viewmodels.OrdersViewModel
import com.zalvirex.showroom.viewmodels.SectionState
import com.cybevel.core.extensions.formatPrice
import com.cybevel.holo2.compose.exposed.Holo
import com.cybevel.omega.exposed.components.OmegaInfoBanner
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import java.util.Locale

/**
 * Shows one OrderItem per entry of the view model's orderItems in a lazy list, forwarding
 * isPrivate and the click callback to each row; paddingValues lets the caller keep items clear of
 * scaffold bars.
 */
@Composable
fun OrdersContent(
    isPrivate: Boolean,
    viewModel: OrdersViewModel?,
    paddingValues: PaddingValues = PaddingValues(),
    onClickOrderItem: (item: OrderItemModel) -> Unit
) {
    // A null view model renders nothing at all rather than an empty list.
    viewModel?.let {
        LazyColumn(contentPadding = paddingValues) {
            items(it.orderItems) { item ->
                OrderItem(
                    item = item,
                    isPrivate = isPrivate,
                    onClickOrderItem = onClickOrderItem
                )
            }
        }
    }
}

/**
 * Shows the message for a signed-in user with no orders, personalised with the stored username
 * when one is found, above a large order icon.
 */
@Composable
fun OrdersEmptyContent() {
    Column(
        modifier = Modifier.padding(top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val context = LocalContext.current
        val resources = context.resources
        // Username stored in the session preferences
        val userName = p.M("com.zalvirex.showroom.session.USERNAME", null)
        // A null or empty username falls back to the generic string; otherwise the name is passed
        // as the format argument of the personalised string.
        val noOrderText = if (userName.isNullOrEmpty()) resources.getString(R.string.account_no_order) else resources.getString(
            R.string.account_no_order_username,
            userName
        )

        OmegaText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList16dp),
            text = noOrderText,
            textAlign = TextAlign.Center,
        )
        // Height 150dp with aspect ratio 1 makes the icon square; the 30dp top padding sits inside
        // that box, so the drawn glyph is smaller than 150dp.
        Icon(
            painter = painterResource(id = R.drawable.menu_commande),
            contentDescription = null,
            modifier = Modifier
                .height(150.dp)
                .aspectRatio(1f)
                .padding(top = 30.dp),
            tint = OmegaAppTheme.colors.pictoDefaultBlack
        )
    }
}

/**
 * Shown when private content is disabled, asking the user to sign in.
 */
@Composable
fun OrdersPublicContent() {
    // The vertical scroll lets the icon and text stay reachable when the screen is too short,
    // while Center arrangement keeps them in the middle otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_orders_100dp),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            tint = OmegaAppTheme.colors.pictoDefaultBlack
        )
        OmegaText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            text = stringResource(R.string.error_not_logged_in),
            textAlign = TextAlign.Center,
            textSize = 20.sp,
        )
    }
}

/**
 * One clickable order row: thumbnail, order details taking the remaining width, and a chevron. The
 * default click does nothing, so the row can be shown without a handler.
 */
@Composable
fun OrderItem(
    item: OrderItemModel,
    isPrivate: Boolean,
    onClickOrderItem: (item: OrderItemModel) -> Unit = {}
) {
    // IntrinsicSize.Max gives the row the height of its tallest child, so OrderInfo's
    // fillMaxHeight and SpaceEvenly arrangement spread its lines over the full thumbnail height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .clickable(onClick = { onClickOrderItem(item) })
            .padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList16dp)
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // On an image error the picture becomes fully transparent instead of being removed, so the
        // 110dp slot still reserves space and all rows keep the same text alignment.
        Holo(
            model = item.orderImageUrl,
            modifier = Modifier
                .size(110.dp)
                .alpha(if (item.orderImageError) 0F else 1F),
            contentScale = ContentScale.Fit,
            placeholder = R.drawable.img_default,
        )
        // weight(1f) makes the details absorb all width left after the image and chevron, pushing
        // the chevron to the end.
        OrderInfo(
            modifier = Modifier.weight(1f),
            item,
            isPrivate
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_24dp),
            contentDescription = null,
            modifier = Modifier.size(if (isTablet()) 32.dp else 24.dp),
            tint = OmegaAppTheme.colors.pictoDefaultAccent
        )
    }
}

/**
 * Wraps OmegaInfoBanner with the list's horizontal margin and extra space above and below.
 */
@Composable
fun OrderBanner(text: String) {
    OmegaInfoBanner(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(
                horizontal = OmegaAppTheme.dimensions.activityHorMarginList16dp
            ),
        description = text,
    )
}

/**
 * Draws an 8dp coloured dot followed by the order's status text in small italics.
 */
@Composable
fun OrderStatus(
    modifier: Modifier = Modifier,
    content: OrderFlowViewModel
) {
    // The caller's modifier is chained after fillMaxWidth, so its settings apply on top of full
    // width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Without a colour from the flow model, the dot uses the theme accent colour.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(content.circleColor ?: OmegaAppTheme.colors.pictoDefaultAccent)
        )
        OmegaText(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f),
            text = content.status,
            textSize = OmegaAppTheme.dimensions.textSmallSize,
            fontStyle = FontStyle.Italic
        )
    }
}

/**
 * Stacks the order's text lines: title, seller, order number, date, total and status. Each
 * optional line depends on its visibility flag from the model.
 */
@Composable
fun OrderInfo(
    modifier: Modifier = Modifier,
    item: OrderItemModel,
    isPrivate: Boolean
) {
    val context = LocalContext.current
    // The incoming modifier, which carries the row weight from OrderItem, is appended after the
    // fixed size and padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title needs both its visibility flag and a non-null value; it is cut to one line
        // with an ellipsis.
        if (item.orderTitleVisibility) {
            item.title?.let {
                OmegaText(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    textColor = OmegaAppTheme.colors.textPrimaryAccent,
                    textSize = if (isTablet()) 18.sp else 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // A null seller name still shows the label followed by " : " and nothing after it.
        if (item.orderTextVisibility) {
            OmegaText(
                modifier = Modifier.fillMaxWidth(),
                text = StringBuilder()
                    .append(context.getString(R.string.marketplace_sold_by))
                    .append(" : ")
                    .append(item.sellerName ?: "")
                    .toString(),
                textSize = OmegaAppTheme.dimensions.textSmallSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The order number only appears on the private screen and when the model allows it. The id
        // is converted to Long before appending, and a null id leaves the value empty.
        if (isPrivate && item.orderPrivateTextVisibility) {
            OmegaText(
                modifier = Modifier.fillMaxWidth(),
                text = StringBuilder()
                    .append(context.getString(R.string.account_contact_order_number))
                    .append(" : ")
                    .append(item.orderId?.toLong() ?: "")
                    .toString(),
                textSize = OmegaAppTheme.dimensions.textSmallSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The date is shown as given, with up to two lines, and skipped when null even if marked
        // visible.
        if (item.orderDateVisibility && item.orderDate != null) {
            OmegaText(
                modifier = Modifier.fillMaxWidth(),
                text = item.orderDate,
                textSize = OmegaAppTheme.dimensions.textSmallSize,
                maxLines = 2,
            )
        }
        // A null total passes an empty string into the total template, so the label still
        // shows.
        val orderTotalFormat = item.orderTotal?.let { formatPrice(context, it.toDouble(), null) } ?: ""
        // The total line is always shown in bold, built from the account_orders_total_classic
        // string with the formatted price inserted.
        OmegaText(
            modifier = Modifier.fillMaxWidth(),
            text = String.format(
                Locale.getDefault(),
                context.getString(
                    R.string.account_orders_total_classic,
                    orderTotalFormat
                )
            ),
            textSize = OmegaAppTheme.dimensions.textSmallSize,
            fontWeight = FontWeight.Bold
        )
        // The status row shows only when the order has a flow.
        item.orderFlowViewModel?.let { OrderStatus(content = it) }
    }
}

/**
 * Hosts the orders screen in a scaffold with a back-navigating top bar. It chooses the content
 * from isPrivateEnabled, the order count and the section state, shows snackbar messages from the
 * view model, and triggers the initial load.
 */
@Composable
fun OrdersScreen(
    isPrivateEnabled: Boolean,
    onBackClick: () -> Unit,
    viewModel: OrdersAndroidViewModel = viewModel()
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // observeAsState(0) reports 0 until the LiveData holds a value, so a private screen shows the
    // empty message until the count arrives.
    val ordersCount by viewModel.itemsCount.observeAsState(0)
    val sectionState by viewModel.sectionState.observeAsState()
    // The launcher is remembered across recompositions; whatever result the detail activity
    // returns is handed to onOrderDetailResult.
    val orderDetailLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            viewModel.onOrderDetailResult(it)
        }
    OmegaScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        onBackClick = onBackClick,
        topBar = {
            TopAppBar(onBackClick = onBackClick)
        },
        content = { paddingValues ->
            val currentViewModel = sectionState
            when {
                // The checks run in order. A zero count wins even when a section state exists, so
                // an empty history never renders an empty list.
                isPrivateEnabled && ordersCount == 0 -> OrdersEmptyContent()
                // currentViewModel is a local copy of the delegated state, so the null check here
                // smart-casts it for the call below.
                isPrivateEnabled && currentViewModel != null -> {
                    OrdersContent(
                        isPrivate = true,
                        paddingValues = paddingValues,
                        viewModel = currentViewModel,
                        onClickOrderItem = { item ->
                            item.cardAction?.let {
                                // Items without a cardAction do nothing on tap. Otherwise the
                                // action string is parsed as the URI of an ACTION_VIEW intent.
                                val intent = Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    data = Uri.parse(it)
                                    // setPackage limits resolution of the intent to this app's own
                                    // package, so the detail link cannot open in another app.
                                    setPackage(context.packageName)
                                }
                                orderDetailLauncher.launch(intent)
                            }
                        },
                    )
                }

                // A private screen with a non-zero count but no section state yet also gets the
                // empty message.
                isPrivateEnabled -> OrdersEmptyContent()
                else -> OrdersPublicContent()
            }
        }
    )
    // Each message emitted by snackbarMessage is shown through the scaffold's snackbar host.
    LiveDataEffect(viewModel.snackbarMessage) { message ->
        scaffoldState.snackbarHostState.showSnackbar(message)
    }
    // Keyed on the view model, the load runs once when the screen enters composition and again
    // only if a different view model instance is passed in.
    LaunchedEffect(viewModel) {
        viewModel.loadOrders(context)
    }
}

/**
 * A clickable section row with a 20sp title, optional body text and a chevron. Tapping it passes
 * the section's action to Vortex along with the current context.
 */
@Composable
fun OrdersSectionItem(sectionState: SectionState) {
    val context = LocalContext.current
    // With a null action the row still shows click feedback but does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .clickable(onClick = { sectionState.action?.let { Vortex.get(it).from(context).done(m0.z(context)) } })
            .padding(
                horizontal = OmegaAppTheme.dimensions.activityHorMarginList16dp,
                vertical = 14.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
        ) {
            OmegaText(
                modifier = Modifier.fillMaxWidth(),
                text = sectionState.title ?: "",
                textColor = OmegaAppTheme.colors.textPrimaryAccent,
                textSize = 20.sp,
            )
            // The body appears only when hasContent is true and content is non-null; a missing
            // title shows as an empty line so the row keeps its layout.
            if (sectionState.hasContent) {
                sectionState.content?.let {
                    OmegaText(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth(),
                        text = it,
                        textSize = 15.sp
                    )
                }
            }
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_24dp),
            contentDescription = null,
            modifier = Modifier.size(if (isTablet()) 32.dp else 24.dp),
            tint = OmegaAppTheme.colors.pictoDefaultAccent
        )
    }
}
