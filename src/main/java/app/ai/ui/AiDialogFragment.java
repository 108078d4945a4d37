package app.ai.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.obravia.baseapp.fragment.BaseDialogFragmentNav;
import com.obravia.photoeditor.collage.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AI dialogs. It takes the task's input (pictures picked with the system picker or
 * given, a prompt typed or chosen from a list, or a sketch), asks the AI service for the result on
 * Generate, shows it, and hands it on with Save. Each subclass says in its constructor what input
 * its task takes, and has the empty constructor that the fragment manager rebuilds it with.
 */
public abstract class AiDialogFragment extends BaseDialogFragmentNav {

    public interface OnImageSelectedListener {
        void onImageSelected(Bitmap bitmap);
    }

    protected final Bitmap[] pictures = new Bitmap[2];
    protected int titleRes;
    // How many pictures the task needs, and whether the user picks them (else they are given).
    protected int pictureCount;
    protected boolean pickPictures;
    // A string-array of prompts or types to choose from, or ResourcesCompat.ID_NULL.
    protected int choicesRes;
    protected boolean promptField;
    protected boolean sketch;
    protected OnImageSelectedListener listener;

    private final ImageView[] pictureViews = new ImageView[2];
    private EditText promptView;
    private Spinner choicesView;
    private SketchView sketchView;
    private ImageView resultView;
    private View saveButton;
    private Bitmap result;
    private int pickSlot;
    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);

    // Asks the AI service for the result from the pictures and the prompt (null if the task takes none).
    protected abstract Bitmap generate(String prompt);

    protected void save(Bitmap image) {
        listener.onImageSelected(image);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pictures and the listener are not in the saved state, so a dialog rebuilt after the
        // screen turns or the process comes back closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ai_dialog, container, false);
        ((TextView) view.findViewById(R.id.ai_title)).setText(titleRes);
        int[] pictureIds = {R.id.ai_picture_1, R.id.ai_picture_2};
        int[] pickIds = {R.id.ai_pick_1, R.id.ai_pick_2};
        for (int i = 0; i < pictureCount; i++) {
            final int slot = i;
            pictureViews[i] = view.findViewById(pictureIds[i]);
            pictureViews[i].setVisibility(View.VISIBLE);
            pictureViews[i].setImageBitmap(pictures[i]);
            if (pickPictures) {
                View pick = view.findViewById(pickIds[i]);
                pick.setVisibility(View.VISIBLE);
                pick.setOnClickListener(v -> {
                    pickSlot = slot;
                    picker.launch("image/*");
                });
            }
        }
        promptView = view.findViewById(R.id.ai_prompt);
        if (promptField) {
            promptView.setVisibility(View.VISIBLE);
        }
        choicesView = view.findViewById(R.id.ai_choices);
        if (choicesRes != ResourcesCompat.ID_NULL) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), choicesRes, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            choicesView.setAdapter(adapter);
            choicesView.setVisibility(View.VISIBLE);
        }
        sketchView = view.findViewById(R.id.ai_sketch);
        if (sketch) {
            sketchView.setVisibility(View.VISIBLE);
        }
        resultView = view.findViewById(R.id.ai_result);
        saveButton = view.findViewById(R.id.ai_save);
        view.findViewById(R.id.ai_generate).setOnClickListener(v -> onGenerate());
        saveButton.setOnClickListener(v -> {
            save(result);
            dismiss();
        });
        return view;
    }

    private void onPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            pictures[pickSlot] = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            pictures[pickSlot] = null;
        }
        pictureViews[pickSlot].setImageBitmap(pictures[pickSlot]);
    }

    private void onGenerate() {
        String prompt = null;
        if (promptField) {
            prompt = promptView.getText().toString().trim();
            if (prompt.isEmpty()) {
                refuse(R.string.ai_enter_prompt);
                return;
            }
        } else if (choicesRes != ResourcesCompat.ID_NULL) {
            prompt = choicesView.getSelectedItem().toString();
        }
        if (sketch) {
            pictures[0] = sketchView.getSketch();
            if (pictures[0] == null) {
                refuse(R.string.ai_draw_sketch);
                return;
            }
        }
        for (int i = 0; i < pictureCount; i++) {
            if (pictures[i] == null) {
                refuse(R.string.ai_missing_picture);
                return;
            }
        }
        result = generate(prompt);
        resultView.setImageBitmap(result);
        saveButton.setEnabled(true);
    }

    private void refuse(int messageRes) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show();
    }
}
